package com.cyrebex.forum

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.cyrebex.AppTest
import androidx.fragment.app.FragmentActivity
import com.cyrebex.main.forum.view.CommentOptionsFragment
import com.cyrebex.main.forum.view.ForumDetailActivity
import com.cyrebex.main.forum.view.TopicDetailActivity
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Base of the forum tests: the seed user is logged in through the app's own login call and
 * PrefUtil, and the screens are opened as their callers open them.
 */
abstract class ForumScreens : AppTest() {

    @Before
    fun loggedIn() {
        logIn()
    }

    fun topic(forumId: String) = launch(TopicDetailActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), TopicDetailActivity::class.java).putExtra("postId", forumId))

    fun post(id: String) = launch(ForumDetailActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ForumDetailActivity::class.java).putExtra("forumPostId", id))

    /** The lists under this view, leaving out the pagers' inner ones and the lists inside rows. */
    fun View.lists(): List<RecyclerView> = if (this is RecyclerView) listOf(this)
        else if (this is ViewPager2 || this !is ViewGroup) emptyList() else (0 until childCount).flatMap { getChildAt(it).lists() }

    fun Activity.list() = window.decorView.lists().single()

    /** Runs the main looper, letting its clock move on, until [done] holds (snackbars time out). */
    fun settle(done: () -> Boolean) = waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); done() }

    /** The options sheet a comment row opened, once shown. */
    fun FragmentActivity.sheet(): View {
        waitUntil { supportFragmentManager.fragments.any { it is CommentOptionsFragment } }
        return supportFragmentManager.fragments.filterIsInstance<CommentOptionsFragment>().single().requireView()
    }
}
