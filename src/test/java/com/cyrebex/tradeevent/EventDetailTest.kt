/*
 * Opens event 2 by id, checks that no visible text reads "null null" once the data shows, attends
 * the event, and checks the button text, the attendees record, the going count and the attendee
 * sheet.
 */
package com.cyrebex.tradeevent

import android.content.Intent
import android.widget.TextView
import com.cyrebex.R
import com.cyrebex.binding.EventFeaturedBinding
import com.cyrebex.main.entrymodule.view.BottomSheetListFragment
import com.cyrebex.main.event.view.EventDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** An event opened by id; the user attends it and sees who is going. */
class EventDetailTest : TradeEventTest() {

    @Test
    fun anEventIsAttendedAndItsAttendeesShown() {
        logIn()
        val screen = launch(EventDetailActivity::class.java, Intent().putExtra("eventId", "2"))
        val event = bindingOf<EventFeaturedBinding>(screen)
        // The wait ends once the fetched event is bound, so the checks below see real data.
        waitUntil { event.eventData?.title == "Community 5K run" }
        assertNull(screen.window.decorView.first(TextView::class.java) { it.isShown && it.text.toString() == "null null" })
        assertEquals(screen.getString(R.string.attend_this_event), event.btnAddToCalendar.text.toString())

        event.btnAddToCalendar.performClick()
        waitUntil { event.btnAddToCalendar.text.toString() == screen.getString(R.string.attending) }
        assertTrue(backend.records("attendees").any { it["event_id"].asString == "2" && it["user_id"].asString == "1" })
        // One attendee, the logged-in user 1, gives the count text "1 Going".
        assertEquals("1 Going", event.tvDiscount.text.toString())

        event.tvDiscount.performClick()
        fun sheet() = screen.supportFragmentManager.fragments.filterIsInstance<BottomSheetListFragment>().lastOrNull()
        // The sheet opens from the count tap; its view exists only once the fragment has been
        // created.
        waitUntil { sheet()?.view != null }
        assertTrue(sheet()!!.requireView().shows("Sara Haddad"))
    }
}
