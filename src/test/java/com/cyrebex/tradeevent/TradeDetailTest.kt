/*
 * Drives a trade's detail screen and checks the screen together with the backend's comment
 * records. sendComment is the shared step. It opens whatever comment form the last click started,
 * types into it, presses send and waits until the form finishes. Each test therefore puts the
 * click that starts the form directly before sendComment.
 */
package com.cyrebex.tradeevent

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.cyrebex.R
import com.cyrebex.binding.PostDetailBinding
import com.cyrebex.binding.AddTradeBinding
import com.cyrebex.main.forum.view.CommentOptionsFragment
import com.cyrebex.main.trade.repo.AddTradeRepo
import com.cyrebex.main.trade.view.AddTradeActivity
import com.cyrebex.main.trade.view.TradeDetailActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A trade with its comments; a comment is added, then edited and deleted through its options. */
class TradeDetailTest : TradeEventTest() {

    /**
     * Comments of trade post [post] (default "2"), keeping only backend rows whose kind is
     * "trade".
     */
    private fun comments(post: String = "2") = backend.records("comments").filter { it["kind"].asString == "trade" && it["post_id"].asString == post }

    /** Writes [text] in the comment form the detail screen (or the options sheet) opened, and sends it. */
    private fun sendComment(from: AppCompatActivity, text: String) {
        // Reads the intent the last click on [from] started, so that click must be the one that
        // opens the form.
        val form = launch(AddTradeActivity::class.java, shadowOf(from).nextStartedActivity)
        bindingOf<AddTradeBinding>(form).apply { executePendingBindings() }.editSecond.setText(text)
        form.findViewById<View>(R.id.tv_end).performClick()
        // Each poll lets three seconds pass on the main looper, so the form's closing snackbar can
        // run out and finish it.
        waitUntil { passTime(); form.isFinishing }
    }

    @Test
    fun aTradeOpenedByIdTakesCommentsThatAreEditedAndDeleted() {
        logIn()
        // Building the screen while the backend holds its answers keeps the first load from
        // returning before setup ends.
        val screen = backend.holdingAnswers { Robolectric.buildActivity(TradeDetailActivity::class.java,
            Intent().putExtra("forumPostId", "2")).setup() }
        val detail = bindingOf<PostDetailBinding>(screen.get())
        // The title appears only once the load by forumPostId has returned.
        waitUntil { detail.tradeItem.codeText.text.toString() == "Free moving boxes" }

        detail.shareButton.performClick()
        sendComment(screen.get(), "Are they still there?")
        assertEquals("Are they still there?", comments().single()["comment"].asString)
        // Each return to the screen reloads the comments from the first page, without repeats.
        screen.pause().resume().pause().resume()
        // After two pause and resume rounds there must still be one row, so reloads replace the
        // list rather than append to it.
        waitUntil { detail.recyclerView.adapter?.itemCount == 1 }

        detail.recyclerView.row(0).performClick()
        // Takes the last options sheet in the fragment manager, so a sheet left from an earlier
        // click is not reused.
        fun options() = screen.get().supportFragmentManager.fragments.filterIsInstance<CommentOptionsFragment>().last()
        waitUntil { options().view != null }
        options().requireView().findViewById<View>(R.id.tv_edit_comment).performClick()
        sendComment(screen.get(), "Still there?")
        // single() also shows that the edit changed the comment rather than adding a second one.
        assertEquals("Still there?", comments().single()["comment"].asString)

        detail.recyclerView.row(0).performClick()
        waitUntil { options().view != null }
        options().requireView().findViewById<View>(R.id.tv_delete).performClick()
        waitUntil { comments().isEmpty() }
    }

    /** A comment's first reply shows; "view more" counts the rest and lists them. */
    @Test
    fun furtherRepliesShowBehindViewMore() {
        logIn()
        runBlocking { AddTradeRepo().addComment("1", "", "Does it have gears?") {} }
        val id = comments("1").single()["id"].asString
        // Two replies to the first comment: the row shows one, and "View 1 more" counts the other.
        runBlocking { repeat(2) { AddTradeRepo().addComment("1", id, "Reply $it") {} } }
        val list = bindingOf<PostDetailBinding>(launch(TradeDetailActivity::class.java, Intent().putExtra("forumPostId", "1"))).recyclerView
        val more = list.row(0).findViewById<TextView>(R.id.tv_more_reply)
        waitUntil { more.visibility == View.VISIBLE }
        assertEquals("View 1 more", more.text.toString())
        more.performClick()
        // The reply list is the first RecyclerView in the row other than the outer list; after
        // "view more" it holds both replies.
        waitUntil { list.row(0).first(RecyclerView::class.java) { it !== list }!!.rows() == 2 }
    }

    /** A comment added to a trade that already holds a full first page is listed on return. */
    @Test
    fun aCommentAfterTheFirstPageIsListedOnReturn() {
        logIn()
        val trade = runBlocking { AddTradeRepo().addTrade("Garden chairs", "Four of them", "0501234567", arrayListOf(), RuntimeEnvironment.getApplication()) {} }!!.data[0].id
        // Ten comments, awaited below as 10 rows, so the one sent next is the eleventh.
        runBlocking { repeat(10) { AddTradeRepo().addComment(trade, "", "Comment $it") {} } }
        val screen = backend.holdingAnswers { Robolectric.buildActivity(TradeDetailActivity::class.java,
            Intent().putExtra("forumPostId", trade)).setup() }
        val detail = bindingOf<PostDetailBinding>(screen.get())
        waitUntil { detail.recyclerView.rows() == 10 }
        detail.shareButton.performClick()
        sendComment(screen.get(), "Count me in")
        // One pause and resume round reloads the list, which must then hold the new comment as row
        // 11.
        screen.pause().resume()
        waitUntil { detail.recyclerView.rows() == 11 }
    }
}
