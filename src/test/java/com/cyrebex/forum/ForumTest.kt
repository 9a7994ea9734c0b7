/*
 * Checks the reading side of the forum and replying. It covers the tab's topic list, a topic's
 * posts and ad pager, moving a vote, a post's comments with their nested replies, new replies and
 * comments, the comment sheet across a rotation, and reports. Screens come from ForumScreens, or
 * from a Robolectric ActivityController when a test must pause, resume or recreate the activity.
 * Waits poll the views until the answers are bound, and each write is checked in backend.records.
 */
package com.cyrebex.forum

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.cyrebex.R
import com.cyrebex.binding.PostDetailBindingBase
import com.cyrebex.main.forum.repo.AddForumRepo
import com.cyrebex.main.forum.view.AddForumActivity
import com.cyrebex.main.forum.view.CommentOptionsFragment
import com.cyrebex.main.forum.view.ForumDetailActivity
import com.cyrebex.main.forum.view.ForumFragment
import com.cyrebex.main.forum.view.ReportActivity
import com.cyrebex.main.forum.view.TopicDetailActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The forum tab and what it leads to: topics, a topic's posts and ads, votes, a post with its
 * comments, and replying.
 */
class ForumTest : ForumScreens() {

    @Test
    fun forumTabListsTheTopicsAndOpensOne() {
        val fragment = mainTab(ForumFragment::class.java)
        val host = fragment.requireActivity()
        // The first RecyclerView under the fragment's view is taken as the topic list.
        val list = fragment.requireView().first(RecyclerView::class.java)!!
        waitUntil { list.rows() == 3 }
        // Adapter position 1 is the second topic, so the started intent must carry "2` under the
        // "postId" extra, the same extra topic() in ForumScreens sets.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val next = shadowOf(host).nextStartedActivity
        assertEquals(TopicDetailActivity::class.java.name, next.component!!.className)
        assertEquals("2", next.getStringExtra("postId"))
    }

    @Test
    fun aTopicShowsItsPostsAndItsAds() {
        val screen = topic("1")
        val posts = screen.list()
        waitUntil { posts.rows() == 1 }
        assertTrue(posts.row(0).shows("Welcome to the forum"))
        val ads = screen.findViewById<ViewPager2>(R.id.rv_forum_event)
        // The pager turns visible only for a topic with ads: topic 1 shows one item, while topic
        // 2's pager stays GONE.
        waitUntil { ads.visibility == View.VISIBLE }
        assertEquals(1, ads.adapter!!.itemCount)
        val plain = topic("2"); waitUntil { plain.list().rows() == 1 }
        assertEquals(View.GONE, plain.findViewById<View>(R.id.rv_forum_event).visibility)
    }

    /** The count shown beside [icon] in a post card. */
    private fun View.countBeside(icon: Int): CharSequence {
        // Takes the count as the TextView that directly follows the icon inside the icon's parent;
        // if the layout moves that text, this lookup breaks.
        val v = findViewById<View>(icon); val row = v.parent as ViewGroup
        return (row.getChildAt(row.indexOfChild(v) + 1) as TextView).text
    }

    @Test
    fun dislikingAPostILikedMovesMyVoteAcross() {
        val posts = topic("1").list()
        waitUntil { posts.rows() == 1 }
        // The seeded like on this post already belongs to the user, which is why the first like
        // tap below sends nothing.
        assertEquals("1", posts.row(0).countBeside(R.id.iv_like))
        posts.row(0).findViewById<View>(R.id.iv_like).performClick() // already cast: sends nothing
        val tapped = System.currentTimeMillis()
        waitUntil { System.currentTimeMillis() - tapped > 500 } // an answer to anything sent arrives meanwhile
        posts.row(0).findViewById<View>(R.id.iv_dislike).performClick()
        // The row is fetched again inside the wait because the adapter may rebind it after the
        // vote.
        waitUntil { posts.rows() == 1 && posts.row(0).countBeside(R.id.iv_dislike) == "1" }
        assertEquals("0", posts.row(0).countBeside(R.id.iv_like))
        // single shows the dislike replaced the stored like instead of adding a second record;
        // type false is what a dislike stores.
        assertEquals(false, backend.records("likes").single().get("type").asBoolean)
    }

    @Test
    fun aPostOpensWithItsCommentsAndTheirFirstReply() {
        val screen = post("1")
        val comments = screen.list()
        // The post header and its comments load separately, so the wait covers both.
        waitUntil { screen.window.decorView.shows("Welcome to the forum") && comments.rows() == 1 }
        assertTrue(comments.row(0).shows("Hello everyone!"))
        // Each comment row holds its own RecyclerView of replies, which lists() finds by searching
        // under the row.
        val replies = comments.row(0).lists().single()
        waitUntil { replies.rows() == 1 }
        assertTrue(replies.row(0).shows("Welcome, Sara!"))
    }

    @Test
    fun replyingToACommentPostsTheReplyUnderIt() {
        val screen = post("1")
        val comments = screen.list()
        waitUntil { comments.rows() == 1 }
        comments.row(0).findViewById<View>(R.id.tv_reply).performClick()
        val editor = launch(AddForumActivity::class.java, shadowOf(screen).nextStartedActivity)
        // In reply mode the editor hides lastNameInput and the image attach control.
        assertEquals(View.GONE, bindingOf<PostDetailBindingBase>(editor).lastNameInput.visibility)
        assertEquals(View.GONE, editor.findViewById<View>(R.id.tv_attach_image).visibility)
        // The reply field is found by its hint, "Write a Reply", which the editor uses in reply
        // mode.
        editor.window.decorView.first(EditText::class.java) { it.hint == "Write a Reply" }!!.setText("See you there")
        editor.findViewById<View>(R.id.tv_end).performClick()
        settle { editor.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(editor).resultCode)
        val reply = backend.records("comments").single { it.get("comment").asString == "See you there" }
        // Both ids are "1": the reply belongs to post 1 and answers comment 1.
        assertEquals("1" to "1", reply.get("post_id").asString to reply.get("reply_id").asString)

        // The first reply shows; "view more" counts the rest and lists them
        val again = post("1").list()
        val more = again.row(0).findViewById<TextView>(R.id.tv_more_reply)
        waitUntil { again.rows() == 1 && more.visibility == View.VISIBLE }
        // The comment now has two replies and only the first shows, so the label counts the one
        // left over.
        assertEquals("View 1 more", more.text.toString())
        more.performClick()
        // After the tap the reply list inside the comment row grows to both replies.
        waitUntil { again.row(0).lists().single().rows() == 2 }
    }

    /** A comment added to a post that already holds a full first page is listed on return. */
    @Test
    fun aCommentAfterTheFirstPageIsListedOnReturn() {
        // Ten comments are added to post 2 through the repo directly, blocking until each call
        // returns.
        runBlocking { repeat(10) { AddForumRepo().addComment("2", "", "Comment $it") {} } }
        val screen = backend.holdingAnswers { Robolectric.buildActivity(ForumDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ForumDetailActivity::class.java).putExtra("forumPostId", "2")).setup() }
        val comments = screen.get().list()
        // The list stops at ten rows, so any comment beyond those ten falls outside what was first
        // loaded.
        waitUntil { screen.get().window.decorView.shows("Found a set of keys") && comments.rows() == 10 }
        screen.get().findViewById<View>(R.id.btn_write_comment).performClick()
        val editor = launch(AddForumActivity::class.java, shadowOf(screen.get()).nextStartedActivity)
        editor.window.decorView.first(EditText::class.java) { it.hint == "Write a Comment" }!!.setText("Count me in")
        editor.findViewById<View>(R.id.tv_end).performClick()
        settle { editor.isFinishing }
        // Pausing and resuming the controller runs the screen's resume path, as coming back from
        // the editor does; the list must then reach 11 rows.
        screen.pause().resume()
        waitUntil { comments.rows() == 11 }
    }

    @Test
    fun aRotationWhileTheCommentSheetIsOpenClosesTheSheet() {
        val screen = backend.holdingAnswers { Robolectric.buildActivity(ForumDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ForumDetailActivity::class.java).putExtra("forumPostId", "1")).setup() }
        waitUntil { screen.get().list().rows() == 1 }
        screen.get().list().row(0).performClick()
        screen.get().sheet()
        // recreate destroys and rebuilds the activity as a rotation does; screen.get() after this
        // returns the new instance.
        backend.holdingAnswers { screen.recreate() }
        waitUntil { screen.get().list().rows() == 1 }
        // The rebuilt activity's fragment manager must hold no CommentOptionsFragment.
        assertTrue(screen.get().supportFragmentManager.fragments.none { it is CommentOptionsFragment })
    }

    @Test
    fun someoneElsesReplyCanOnlyBeReported() {
        val screen = post("1")
        val comments = screen.list()
        waitUntil { comments.rows() == 1 && comments.row(0).lists().single().rows() == 1 }
        // The reply row is tapped on the first view under it that has a click listener, not on a
        // fixed id.
        comments.row(0).lists().single().row(0).first(View::class.java) { it.hasOnClickListeners() }!!.performClick()
        val sheet = screen.sheet()
        // The reply is someone else's, so edit and delete are hidden and only report stays.
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.tv_edit_comment).visibility)
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.tv_delete).visibility)
        sheet.findViewById<View>(R.id.tv_report_comment).performClick()
        // The report screen may be started after an asynchronous step, so the test waits for a
        // queued intent before taking it.
        waitUntil { shadowOf(screen).peekNextStartedActivity() != null }
        val report = launch(ReportActivity::class.java, shadowOf(screen).nextStartedActivity)
        report.window.decorView.first(EditText::class.java)!!.setText("Not nice")
        report.findViewById<View>(R.id.btn_send).performClick()
        settle { report.isFinishing }
        val filed = backend.records("reports").single()
        // The report carries the reply's comment id, 2, and the kind "forum post comment".
        assertEquals("2" to "forum post comment", filed.get("forum_comment_id").asString to filed.get("report_for").asString)
    }

    @Test
    fun aReportWithoutAReasonIsNotSent() {
        val topic = topic("1")
        val posts = topic.list()
        waitUntil { posts.rows() == 1 }
        posts.row(0).findViewById<View>(R.id.iv_report).performClick()
        posts.row(0).findViewById<View>(R.id.tv_report_post).performClick()
        val report = launch(ReportActivity::class.java, shadowOf(topic).nextStartedActivity)
        // The report screen shows the post being reported.
        assertTrue(report.window.decorView.shows("Welcome to the forum"))
        report.findViewById<View>(R.id.btn_send).performClick()
        settle { report.window.decorView.shows("Please tell us why you are reporting this.") }
        // With no reason the message shows and no report is stored.
        assertTrue(backend.records("reports").isEmpty())
    }
}
