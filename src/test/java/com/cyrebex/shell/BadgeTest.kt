/*
 * Checks that the main screen's unread badge shows after login and hides once the notification
 * list has been opened, by waiting for prefs.userType to rise above zero and later fall back to
 * zero.
 */
package com.cyrebex.shell

import android.view.View
import com.cyrebex.R
import com.cyrebex.main.MainActivity
import com.cyrebex.main.home.view.NotificationActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

/** With the seed's two unread notifications. */
class BadgeTest : ShellTest() {

    @Test
    fun theBadgeShowsUnreadNotificationsUntilTheListIsSeen() {
        logIn()
        val main = backend.holdingAnswers { Robolectric.buildActivity(MainActivity::class.java).setup() }
        // Both conditions are needed: the count must be known and the badge view must exist before
        // its visibility is read.
        waitUntil { (prefs.userType ?: 0) > 0 && main.get().findViewById<View>(R.id.iv_unread_notification) != null }
        val badge = main.get().findViewById<View>(R.id.iv_unread_notification)
        assertEquals(View.VISIBLE, badge.visibility)
        launch(NotificationActivity::class.java)
        waitUntil { prefs.userType == 0 }
        // Pausing and resuming runs the activity's resume step again, after which the badge is
        // expected to be gone.
        main.pause().resume()
        assertEquals(View.GONE, badge.visibility)
    }
}
