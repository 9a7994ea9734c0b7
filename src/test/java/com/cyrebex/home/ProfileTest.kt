/*
 * Checks the profile area: the account card, the user's own events, reviews, posts and trades, the
 * profile form, the password change and the photo picker. Screens start through LoggedInTest.start
 * and are read through their data bindings. Option lists and confirmations are driven on the
 * latest dialog with choose() and confirm(). Results of activities started for a result are handed
 * back with receiveResult. Writes are checked in backend records and in prefs.loginResponse.
 */
package com.cyrebex.home

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Environment
import androidx.appcompat.app.AlertDialog
import com.cyrebex.R
import com.cyrebex.binding.AuthFormBinding
import com.cyrebex.binding.EventFormBinding
import com.cyrebex.binding.MyEventsBaseBinding
import com.cyrebex.binding.ListBinding
import com.cyrebex.binding.MyReviewsBaseBinding
import com.cyrebex.binding.MyAccountBinding
import com.cyrebex.binding.ProfileFormBinding
import com.cyrebex.binding.ReviewItemBaseBinding
import com.cyrebex.binding.SwipeRefreshListBinding
import com.cyrebex.binding.TradeListBinding
import com.cyrebex.binding.ForumPostBinding
import com.cyrebex.main.entrymodule.repo.LoginActRepo
import com.cyrebex.main.event.view.AddEventActivity
import com.cyrebex.main.profile.repo.MyAcRepo
import com.cyrebex.main.profile.view.ChangePassActivity
import com.cyrebex.main.profile.view.EditProfileActivity
import com.cyrebex.main.profile.view.MyAcActivity
import com.cyrebex.main.profile.view.MyEventActivity
import com.cyrebex.main.profile.view.MyPostActivity
import com.cyrebex.main.profile.view.MyReviewActivity
import com.cyrebex.main.profile.view.MyTradeActivity
import kotlinx.coroutines.runBlocking
import media.picker.gallery.builder.GalleryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

class ProfileTest : LoggedInTest() {

    /**
     * Acts only on the latest dialog, so it must run after the step that opened the dialog to
     * confirm; it taps the positive button.
     */
    private fun confirm() = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

    /** Taps [word] in the options list the latest dialog shows. */
    private fun choose(word: String) = (ShadowDialog.getLatestDialog() as AlertDialog).listView.run {
        // Picks the index of the item whose text equals word; first throws when none matches,
        // which fails the test; the item is clicked with a null view.
        performItemClick(null, (0 until adapter.count).first { adapter.getItem(it) == word }, 0) }

    /** The card shows the stored profile and leads to the user's own lists. */
    @Test
    fun myAccountShowsTheProfileAndOpensMyPosts() {
        val a = start(MyAcActivity::class.java)
        val b = bindingOf<MyAccountBinding>(a)
        settle()
        // The expected name comes from the stored login response, so it follows whatever user
        // logIn stored.
        val me = prefs.loginResponse.data
        assertEquals("${me.firstName} ${me.lastName}", b.mAddressText.text.toString())
        b.mStatusText.performClick()
        // started() takes the next started intent off the queue, so each check must directly
        // follow its own click.
        assertEquals(MyPostActivity::class.java.name, started(a).component!!.className)
        a.findViewById<android.view.View>(R.id.tv_change_pass).performClick()
        assertEquals(ChangePassActivity::class.java.name, started(a).component!!.className)
    }

    /** Deleting one of my events, after the confirmation, removes it here and on the server. */
    @Test
    fun deletingMyEventRemovesIt() {
        val a = start(MyEventActivity::class.java)
        val rv = bindingOf<MyEventsBaseBinding>(a).recyclerView
        // Tapping the event row opens the options dialog that choose() reads.
        row<androidx.databinding.ViewDataBinding>(rv).root.performClick()
        choose("Delete")
        // Delete asks again in a second dialog, which confirm() answers.
        confirm()
        waitUntil { rv.adapter!!.itemCount == 0 }
        // The event with id "2" must be gone from the server, and the success message must show.
        assertTrue(backend.records("events").none { it["id"].asString == "2" })
        assertEquals("Event deleted successfully.", snackbar(a))
    }

    /** One of my events opens in the form to edit, and the list shows the change on return. */
    @Test
    fun editingMyEventShowsTheChangeOnReturn() {
        val a = start(MyEventActivity::class.java)
        val rv = bindingOf<MyEventsBaseBinding>(a).recyclerView
        row<androidx.databinding.ViewDataBinding>(rv).root.performClick()
        choose("Edit")
        // Edit starts AddEventActivity for a result; its intent is kept so the result can be
        // routed back to it.
        val edit = shadowOf(a).nextStartedActivityForResult.intent
        val form = launch(AddEventActivity::class.java, edit)
        // Pending bindings run first, so the form holds the event's values; the new title is typed
        // into phoneInput.
        bindingOf<ProfileFormBinding>(form).apply { executePendingBindings() }.phoneInput.setText("Community 10K run")
        settle()
        form.findViewById<android.view.View>(R.id.btn_publish_event).performClick()
        // Each pass runs the looper clock 500 ms, letting the publish call finish and the form
        // close.
        waitUntil { settle(500); form.isFinishing }
        // The form's own result code is handed back to the list, as a real return from the editor
        // would be; the list must then show the new title.
        shadowOf(a).receiveResult(edit, shadowOf(form).resultCode, null)
        waitUntil { row<androidx.databinding.ViewDataBinding>(rv).root.shows("Community 10K run") }
    }

    /** A review is deleted from its row's delete control. */
    @Test
    fun deletingMyReviewRemovesIt() {
        val a = start(MyReviewActivity::class.java)
        val rv = bindingOf<MyReviewsBaseBinding>(a).reviewList
        // In this row's binding starIcon is the delete control, and its confirmation follows.
        row<ReviewItemBaseBinding>(rv).starIcon.performClick()
        confirm()
        waitUntil { backend.records("reviews").none { it["id"].asString == "1" } }
    }

    /** A like on one of my posts adds one to its count; tapped again it sends nothing; a dislike takes it back. */
    @Test
    fun likingMyPostCountsOne() {
        val a = start(MyPostActivity::class.java)
        val rv = bindingOf<SwipeRefreshListBinding>(a).recyclerView
        // commentsText holds the post's like count here; reading it first keeps the test
        // independent of the seed count.
        val before = row<ForumPostBinding>(rv).commentsText.text.toString().toInt()
        row<ForumPostBinding>(rv).root.findViewById<android.view.View>(R.id.iv_like).performClick()
        // row() is called again on each pass because the adapter may rebind the row after a vote.
        waitUntil { row<ForumPostBinding>(rv).commentsText.text.toString() == "${before + 1}" }
        row<ForumPostBinding>(rv).root.findViewById<android.view.View>(R.id.iv_like).performClick()
        val tapped = System.currentTimeMillis()
        waitUntil { System.currentTimeMillis() - tapped > 500 } // an answer to anything sent arrives meanwhile
        row<ForumPostBinding>(rv).root.findViewById<android.view.View>(R.id.iv_dislike).performClick()
        waitUntil { row<ForumPostBinding>(rv).dislikesText.text.toString() == "1" }
        // After the dislike the like count is back to its starting value.
        assertEquals("$before", row<ForumPostBinding>(rv).commentsText.text.toString())
    }

    /** A like on one of my trades, tapped again, sends nothing; a dislike then takes it back, as the server does. */
    @Test
    fun dislikingMyLikedTradeMovesTheVote() {
        val a = start(MyTradeActivity::class.java)
        val rv = bindingOf<ListBinding>(a).recyclerView
        row<TradeListBinding>(rv).root.findViewById<android.view.View>(R.id.iv_like).performClick()
        // In the trade row dateText shows the likes and priceText shows the dislikes.
        waitUntil { row<TradeListBinding>(rv).dateText.text.toString() == "1" }
        row<TradeListBinding>(rv).root.findViewById<android.view.View>(R.id.iv_like).performClick()
        val tapped = System.currentTimeMillis()
        waitUntil { System.currentTimeMillis() - tapped > 500 } // an answer to anything sent arrives meanwhile
        row<TradeListBinding>(rv).root.findViewById<android.view.View>(R.id.iv_dislike).performClick()
        waitUntil { row<TradeListBinding>(rv).priceText.text.toString() == "1" }
        assertEquals("0", row<TradeListBinding>(rv).dateText.text.toString())
    }

    /** The form starts from the stored profile and saves the changed name. */
    @Test
    fun editProfileSavesTheNewName() {
        val a = start(EditProfileActivity::class.java)
        val b = bindingOf<EventFormBinding>(a)
        settle()
        // endDateInput holds the first name, prefilled from the stored profile.
        assertEquals("Sara", b.endDateInput.text.toString())
        b.endDateInput.setText("Sarah")
        b.submitButton.performClick()
        waitUntil { backend.records("users").first()["first_name"].asString == "Sarah" }
        // The new name must reach the server and then the stored login response.
        waitUntil { prefs.loginResponse.data.firstName == "Sarah" }
    }

    /** An empty first name is refused before anything is sent. */
    @Test
    fun editProfileRefusesAnEmptyFirstName() {
        val a = start(EditProfileActivity::class.java)
        val b = bindingOf<EventFormBinding>(a)
        settle()
        // The stored user is captured as a string so any write caused by the tap would show as a
        // difference.
        val before = backend.records("users").first().toString()
        b.endDateInput.setText("")
        b.submitButton.performClick()
        // The refusal shows as a snackbar with the empty first name message from resources.
        assertEquals(a.getString(R.string.validation_empty_f_name), snackbar(a))
        assertEquals(before, backend.records("users").first().toString())
    }

    /** The new password works for the next login. */
    @Test
    fun changePasswordLetsTheUserLogInWithTheNewOne() {
        val a = start(ChangePassActivity::class.java)
        val b = bindingOf<AuthFormBinding>(a)
        // passwordInput takes the new password and emailInput its confirmation.
        b.passwordInput.setText("NewSecret9")
        b.emailInput.setText("NewSecret9")
        b.submitButton.performClick()
        waitUntil { snackbar(a) == "Password changed successfully." }
        runBlocking {
            // Logging in with the new password must return a result; changePassword then sets it
            // back to PASSWORD.
            assertNotNull(LoginActRepo().login(EMAIL, "NewSecret9") {})
            MyAcRepo().changePassword(PASSWORD) {}
        }
    }

    /** A confirmation that differs is refused. */
    @Test
    fun changePasswordRefusesAMismatch() {
        val a = start(ChangePassActivity::class.java)
        val b = bindingOf<AuthFormBinding>(a)
        b.passwordInput.setText("NewSecret9")
        b.emailInput.setText("NewSecret8")
        b.submitButton.performClick()
        // The mismatch message from resources must show in the snackbar.
        assertEquals(a.getString(R.string.validation_pass_match), snackbar(a))
    }

    /** A photo chosen in the picker becomes the profile photo. */
    @Test
    fun choosingAPhotoUploadsIt() {
        val a = start(MyAcActivity::class.java)
        val b = bindingOf<MyAccountBinding>(a)
        b.mIconImage.performClick()
        val pick = started(a)
        assertEquals(GalleryActivity::class.java.name, pick.component!!.className)
        // The picked file is created in the public Pictures directory, making the folder first.
        val photo = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "me.png")
        photo.parentFile!!.mkdirs()
        // Writes a few bytes to the file, so the upload has a file with content.
        photo.writeBytes("\u0089PNG\r\n\u001a\n".toByteArray(Charsets.ISO_8859_1))
        // The picker's result carries the path in the "images" extra.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, Intent().putExtra("images", arrayOf(photo.path)))
        // Waits until the bound user's photo is a server path containing "/uploads/u" and ending
        // in ".png".
        waitUntil { b.user?.profilePhoto?.endsWith(".png") == true && "/uploads/u" in b.user!!.profilePhoto }
        // The same new path must also be saved in the stored login response.
        assertEquals(b.user!!.profilePhoto, prefs.loginResponse.data.profilePhoto)
    }
}
