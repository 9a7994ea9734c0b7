package com.cyrebex.tradeevent

import androidx.databinding.DataBindingUtil
import com.cyrebex.binding.CommunityListBinding
import com.cyrebex.main.event.view.EventDetailActivity
import com.cyrebex.main.event.view.EventFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The events tab shows the featured events and all upcoming ones with their category; a row opens its event. */
class EventListTest : TradeEventTest() {

    @Test
    fun theEventsTabListsFeaturedAndUpcomingEvents() {
        logIn()
        val tab = host(EventFragment())
        val lists = DataBindingUtil.getBinding<CommunityListBinding>(tab.requireView())!!
        waitUntil { lists.listSecond.adapter?.itemCount == 1 && lists.listFirst.adapter?.itemCount == 2 }

        // Soonest first: the market (featured, category Market), then the run.
        val first = lists.listFirst.row(0)
        assertTrue(first.shows("Weekend farmers market") && first.shows("Market"))
        assertTrue(lists.listSecond.row(0).shows("Weekend farmers market"))
        first.performClick()
        val opened = shadowOf(tab.requireActivity()).nextStartedActivity
        assertEquals(EventDetailActivity::class.java.name, opened.component!!.className)
        assertEquals("1", opened.getStringExtra("eventId"))
    }
}
