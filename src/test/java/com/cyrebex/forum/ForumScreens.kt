package com.cyrebex.forum

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import coil.util.CoilContentProvider
import com.cyrebex.AppTest
import com.cyrebex.main.entrymodule.repo.LoginActRepo
import androidx.fragment.app.FragmentActivity
import com.cyrebex.main.forum.view.CommentOptionsFragment
import com.cyrebex.main.forum.view.ForumDetailActivity
import com.cyrebex.main.forum.view.TopicDetailActivity
import kotlinx.coroutines.runBlocking
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Base of the forum tests: the seed user is logged in through the app's own login call and
 * PrefUtil, and the screens are opened as their callers open them.
 */
abstract class ForumScreens : AppTest() {

    @Before
    fun logIn() = runBlocking {
        Robolectric.setupContentProvider(CoilContentProvider::class.java) // hands Coil its context, as the app's start does
        val res = LoginActRepo().login(EMAIL, PASSWORD) {}!!
        prefs.setToken(res.meta.authToken)
        prefs.loginResponse = res
    }

    fun <A : Activity> open(cls: Class<A>, intent: Intent): A = Robolectric.buildActivity(cls, intent).setup().get()

    fun topic(forumId: String) = open(TopicDetailActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), TopicDetailActivity::class.java).putExtra("postId", forumId))

    fun post(id: String) = open(ForumDetailActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ForumDetailActivity::class.java).putExtra("forumPostId", id))

    /** The first view of class [c] under this one that passes [test], depth first. */
    fun <T : View> View.first(c: Class<T>, test: (T) -> Boolean = { true }): T? =
        if (c.isInstance(this) && test(c.cast(this))) c.cast(this)
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).first(c, test) } }

    fun View.shows(text: String) = first(TextView::class.java) { it.text.toString() == text } != null

    /** The lists under this view, leaving out the pagers' inner ones and the lists inside rows. */
    fun View.lists(): List<RecyclerView> = if (this is RecyclerView) listOf(this)
        else if (this is ViewPager2 || this !is ViewGroup) emptyList() else (0 until childCount).flatMap { getChildAt(it).lists() }

    fun Activity.list() = window.decorView.lists().single()

    fun RecyclerView.row(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView

    fun RecyclerView.rows(): Int {
        measure(0, 0); layout(0, 0, 1000, 5000)
        return adapter?.itemCount ?: 0
    }

    /** Runs the main looper, letting its clock move on, until [done] holds (snackbars time out). */
    fun settle(done: () -> Boolean) = waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); done() }

    /** The options sheet a comment row opened, once shown. */
    fun FragmentActivity.sheet(): View {
        waitUntil { supportFragmentManager.fragments.any { it is CommentOptionsFragment } }
        return supportFragmentManager.fragments.filterIsInstance<CommentOptionsFragment>().single().requireView()
    }
}
