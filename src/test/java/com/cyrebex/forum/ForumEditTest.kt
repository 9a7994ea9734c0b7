/*
 * Drives the forum's write paths through the real screens and checks each outcome in the backend's
 * stored records as well as in the UI. Each test opens a topic or post screen from ForumScreens
 * and takes the intent that screen started. It launches AddForumActivity with that intent, fills
 * the form, taps tv_end and settles the looper until the editor finishes. Whether content belongs
 * to the logged-in user shows in the options offered: on the user's own comment or post the report
 * control is hidden and edit or delete is offered.
 */
package com.cyrebex.forum

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.EditText
import com.cyrebex.R
import com.cyrebex.main.forum.view.AddForumActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Changing the forum: new posts with photos, editing and deleting one's comment or post, and
 * reporting what others wrote.
 */
class ForumEditTest : ForumScreens() {

    @Test
    fun myCommentCanBeEditedThenDeleted() {
        val screen = post("1")
        val comments = screen.list()
        waitUntil { comments.rows() == 1 }
        comments.row(0).performClick()
        val sheet = screen.sheet()
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.tv_report_comment).visibility)
        sheet.findViewById<View>(R.id.tv_edit_comment).performClick()
        val editor = launch(AddForumActivity::class.java, shadowOf(screen).nextStartedActivity)
        // The editor opens with the comment's current text, so the field already holding "Hello
        // everyone!" is the one to change; the !! fails the test if nothing was prefilled.
        val input = editor.window.decorView.first(EditText::class.java) { it.text.toString() == "Hello everyone!" }!!
        input.setText("Hello again!")
        editor.findViewById<View>(R.id.tv_end).performClick()
        settle { editor.isFinishing }
        // The edit is read from the stored comment with id 1, not from the list, so it passes only
        // if the change reached the backend.
        assertEquals("Hello again!", backend.records("comments").single { it.get("id").asString == "1" }.get("comment").asString)

        comments.row(0).performClick()
        screen.sheet().findViewById<View>(R.id.tv_delete).performClick()
        // After the delete the test waits for the post screen itself to finish rather than for the
        // row to go.
        settle { screen.isFinishing }
        assertTrue(backend.records("comments").none { it.get("id").asString == "1" })
    }

    @Test
    fun aNewPostGoesOutWithItsPhoto() {
        val topic = topic("1")
        waitUntil { topic.list().rows() == 1 }
        topic.findViewById<View>(R.id.btn_write_post).performClick()
        val editor = launch(AddForumActivity::class.java, shadowOf(topic).nextStartedActivity)
        // Takes the first EditText, then searches from the root view for any other EditText,
        // giving the title field first and the body second; the title assertion below depends on
        // that order.
        val inputs = editor.window.decorView.first(EditText::class.java)!!.let { listOf(it, it.rootView.first(EditText::class.java) { e -> e !== it }!!) }
        inputs[0].setText("Lost cat")
        inputs[1].setText("Grey, answers to Milo.")
        editor.findViewById<View>(R.id.tv_attach_image).performClick()
        // Writes an 8 by 8 bitmap as PNG into the editor's cache directory, so the upload has a
        // readable file.
        val photo = File(editor.cacheDir, "milo.png").apply { outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        // The attach tap started an activity for a result; its intent is answered with RESULT_OK
        // and an "images" array holding the file path, which is the form in which the editor takes
        // picked photos.
        shadowOf(editor).receiveResult(shadowOf(editor).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("images", arrayOf(photo.path)))
        editor.findViewById<View>(R.id.tv_end).performClick()
        settle { editor.isFinishing }
        val post = backend.records("forum_posts").single { it.get("title").asString == "Lost cat" }
        assertEquals("1", post.get("forum_id").asString)
        // The image counts only if it is linked to this post through owner "forum_posts" and the
        // new post's id.
        assertEquals(1, backend.records("images").count { it.get("owner").asString == "forum_posts" && it.get("owner_id").asString == post.get("id").asString })
    }

    @Test
    fun aPostWithoutATitleIsNotSent() {
        val posts = backend.records("forum_posts").size
        val editor = launch(AddForumActivity::class.java, Intent(topic("1"), AddForumActivity::class.java))
        editor.findViewById<View>(R.id.tv_end).performClick()
        // The looper clock must move for the title message to show; the record count taken before
        // the tap must be unchanged afterwards.
        settle { editor.window.decorView.shows("Please enter a title.") }
        assertEquals(posts, backend.records("forum_posts").size)
    }

    @Test
    fun myPostCanBeDeletedFromItsTopic() {
        val posts = topic("2").list()
        waitUntil { posts.rows() == 1 }
        // iv_report opens the post's options inside the row; for the user's own post
        // tv_report_post stays hidden and tv_delete_post has been laid out with a width above
        // zero.
        posts.row(0).findViewById<View>(R.id.iv_report).performClick()
        assertEquals(View.GONE, posts.row(0).findViewById<View>(R.id.tv_report_post).visibility)
        assertTrue(posts.row(0).findViewById<View>(R.id.tv_delete_post).width > 0)
        posts.row(0).findViewById<View>(R.id.tv_delete_post).performClick()
        // The row leaves the list while the topic screen stays open; the record is then checked as
        // gone.
        settle { posts.rows() == 0 }
        assertTrue(backend.records("forum_posts").none { it.get("id").asString == "2" })
    }
}
