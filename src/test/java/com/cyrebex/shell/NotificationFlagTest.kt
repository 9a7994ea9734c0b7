/*
 * Opens the notification list from the main screen for a result, taps its second row, the older
 * seed notice, and hands the list's result back to the main screen, which is expected to switch to
 * page 3.
 */
package com.cyrebex.shell

import android.app.Activity
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.cyrebex.R
import com.cyrebex.binding.SwipeListBaseBinding
import com.cyrebex.main.home.view.NotificationActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** With the seed's two notifications: the older is a time-bound notice that names a tab. */
class NotificationFlagTest : ShellTest() {

    @Test
    fun aTimeBoundNotificationOpensTheTabItNames() {
        logIn()
        val main = startMain()
        main.findViewById<View>(R.id.notification).performClick()
        // The request is captured so the same intent launches the list and is matched again in
        // receiveResult.
        val request = shadowOf(main).nextStartedActivityForResult
        val screen = launch(NotificationActivity::class.java, request.intent)
        val list = bindingOf<SwipeListBaseBinding>(screen).recyclerView
        // Rows bind only after the list has loaded, so the wait covers the fetch.
        waitUntil { list.findViewHolderForAdapterPosition(1) != null }
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(main).receiveResult(request.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals(3, main.findViewById<ViewPager>(R.id.view_pager).currentItem)
    }
}
