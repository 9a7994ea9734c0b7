package com.cyrebex.shell

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cyrebex.binding.SwipeListBaseBinding
import com.cyrebex.main.company.view.CompanyDetailActivity
import com.cyrebex.main.entrymodule.view.LoginActivity
import com.cyrebex.main.home.repo.HomeFragRepo
import com.cyrebex.main.home.view.NotificationActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class NotificationTest : ShellTest() {

    /** Omar votes on Sara's post [times] times, each vote a notification for her. */
    private fun omarVotes(times: Int) = runBlocking {
        logIn("omar@example.com", "Omar2024!")
        repeat(times) { HomeFragRepo().likePost("2", it % 2 == 0) {} }
    }

    @Test
    fun theListLoadsMoreOpensANotificationAndRefreshes() {
        omarVotes(11)
        logIn()
        val total = backend.records("notifications").count { it["user_id"].asString == "1" }
        val screen = launch(NotificationActivity::class.java)
        val list = bindingOf<SwipeListBaseBinding>(screen).recyclerView
        // a tall screen shows the whole first page, so its end is reached at once
        waitUntil { list.rows() == 10 }
        waitUntil { list.rows() == total }
        // the oldest two are the seed's: a company reminder, then a time-bound notice
        list.row(total - 2).performClick()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(CompanyDetailActivity::class.java.name, next.component!!.className)
        assertEquals("1", next.getStringExtra("companyId"))
        val refresh = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (refresh.get(bindingOf<SwipeListBaseBinding>(screen).swipeRefresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitUntil { list.rows() == 10 }
    }

    @Test
    fun anExpiredSessionLogsOut() {
        logIn()
        prefs.setToken("expired")
        val screen = launch(NotificationActivity::class.java)
        waitUntil { screen.isFinishing }
        assertEquals(LoginActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
