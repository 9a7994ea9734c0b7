/*
 * Fills the event form through its UI (category sheet, date and time pickers, a picked photo) and
 * checks the stored event; it also edits an existing event and checks that an empty form stops at
 * the category. form launches the screen, and publish taps the publish button, then advances time
 * until the screen finishes with RESULT_OK.
 */
package com.cyrebex.tradeevent

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.cyrebex.R
import com.cyrebex.binding.ProfileFormBinding
import com.cyrebex.main.entrymodule.view.BottomSheetListFragment
import com.cyrebex.main.event.repo.EventDetailRepo
import com.cyrebex.main.event.view.AddEventActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A new event from the form (category sheet, date and time pickers, a photo); an edit; the first rule. */
class AddEventTest : TradeEventTest() {

    private fun form(intent: Intent = Intent()) = launch(AddEventActivity::class.java, intent)

    private fun AddEventActivity.publish() {
        findViewById<View>(R.id.btn_publish_event).performClick()
        // passTime sits inside the condition, so each poll moves the clock on before checking
        // whether the screen is finishing.
        waitUntil { passTime(); isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(this).resultCode)
    }

    @Test
    fun aNewEventIsPublished() {
        logIn()
        val form = form()
        fun sheet() = form.supportFragmentManager.fragments.filterIsInstance<BottomSheetListFragment>().lastOrNull()
        // The tap sits inside the wait, so the category field is tapped again on each poll until a
        // sheet with a view appears.
        waitUntil { form.findViewById<View>(R.id.sp_category).performClick(); sheet()?.view != null }
        // Row 2, the third, is Market, which the backend stores as category_id 3.
        sheet()!!.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.dialog_bottom_sheet_rv)
            .row(2).performClick()
        assertEquals("Market", form.findViewById<TextView>(R.id.sp_category).text.toString())

        bindingOf<ProfileFormBinding>(form).apply {
            phoneInput.setText("Book swap")
            nameInput.setText("Bring a book, take a book.")
            cityInput.setText("Community hall")
            bioInput.setText("30")
        }
        // DatePickerDialog months are zero-based, so month 0 sets January and event_date is
        // expected to read day 15 of January.
        form.findViewById<View>(R.id.et_date).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2030, 0, 15) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        for ((id, hour) in listOf(R.id.et_start_time to 10, R.id.et_end_time to 12)) {
            form.findViewById<View>(id).performClick()
            (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(hour, 0) }
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        val photo = photo("books.png")
        form.findViewById<View>(R.id.tv_attach_image).performClick()
        // The picker's answer is faked: the started picker intent receives RESULT_OK with the
        // photo's path under images.
        shadowOf(form).receiveResult(shadowOf(form).nextStartedActivity, Activity.RESULT_OK, Intent().putExtra("images", arrayOf(photo.path)))

        // The category and the date reach the form by postValue, on the main looper's next turn.
        idle()
        form.publish()
        val event = backend.records("events").single { it["title"].asString == "Book swap" }
        assertEquals(listOf("3", "15 January 2030", "10:00", "12:00"),
            listOf("category_id", "event_date", "event_start_time", "event_end_time").map { event[it].asString })
        // owner_id is compared as a backend value to the event's id, not as text.
        assertTrue(backend.records("images").any { it["owner"].asString == "events" && it["owner_id"] == event["id"] })
    }

    @Test
    fun anOwnEventIsEdited() {
        logIn()
        // The event is fetched through the repository first, so the form opens with a real model
        // under eventData.
        val run = runBlocking { EventDetailRepo().eventDetail("2") {} }!!.data
        val form = form(Intent().putExtra("eventData", run))
        assertEquals(form.getString(R.string.save_changes), form.findViewById<TextView>(R.id.btn_publish_event).text.toString())
        // Pending bindings run before typing, so they can't later reset the title from the model.
        bindingOf<ProfileFormBinding>(form).apply { executePendingBindings() }.phoneInput.setText("Community 10K run")

        // The category and the date reach the form by postValue, on the main looper's next turn.
        idle()
        form.publish()
        val event = backend.records("events").single { it["id"].asString == "2" }
        // Only the title changes; the stored date must still equal the fetched one.
        assertEquals("Community 10K run" to run.eventDate, event["title"].asString to event["event_date"].asString)
    }

    @Test
    fun anEmptyFormAsksForTheCategoryFirst() {
        logIn()
        val form = form()
        val events = backend.records("events").size
        form.findViewById<View>(R.id.btn_publish_event).performClick()
        // Idling lets the validation message appear before the check; the event count must not
        // grow.
        idle()
        assertTrue(form.window.decorView.shows(form.getString(R.string.select_category)))
        assertEquals(events, backend.records("events").size)
    }
}
