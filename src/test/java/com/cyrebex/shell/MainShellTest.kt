/*
 * Drives the main screen after login: the tab bar and title, device-token registration, push
 * notifications tapped into a tab or a post, the drawer's destinations and logout. startMain opens
 * the screen, push turns a data message into the intent its notification would send, and
 * tapDrawerItem taps one drawer row and reports the screen it started.
 */
package com.cyrebex.shell

import android.app.NotificationManager
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.cyrebex.R
import com.cyrebex.background.service.fcm.FcmService
import com.cyrebex.main.MainActivity
import com.cyrebex.main.entrymodule.view.LoginActivity
import com.cyrebex.main.forum.view.ForumDetailActivity
import com.cyrebex.main.home.view.AboutCommunityActivity
import com.cyrebex.main.home.view.ContactUsActivity
import com.cyrebex.main.home.view.InviteFriendsActivity
import com.google.android.material.tabs.TabLayout
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class MainShellTest : ShellTest() {

    private fun tabs(main: MainActivity) = main.findViewById<TabLayout>(R.id.tab_layout)

    @Test
    fun afterTheUpdateCheckTheFiveTabsShow() {
        logIn()
        val main = startMain()
        assertEquals(5, tabs(main).tabCount)
        assertEquals(main.getString(R.string.app_name), main.findViewById<TextView>(R.id.tv_title).text.toString())
    }

    @Test
    fun choosingATabShowsItsPageAndTitle() {
        logIn()
        val main = startMain()
        // Tab index 2 is zero-based, the third tab, so the pager is expected on page 2 with the
        // trade title.
        tabs(main).getTabAt(2)!!.select()
        assertEquals(2, main.findViewById<ViewPager>(R.id.view_pager).currentItem)
        assertEquals(main.getString(R.string.trade), main.findViewById<TextView>(R.id.tv_title).text)
    }

    @Test
    fun theDeviceTokenIsRegistered() {
        logIn()
        startMain()
        val token = FirebaseInstanceId.getInstance().instanceId.result!!.token
        // first throws if no user record has EMAIL; a missing device_token reads as null, so the
        // wait keeps polling until the backend holds the current token.
        waitUntil { backend.records("users").first { it["email"].asString == EMAIL }["device_token"]?.asString == token }
    }

    private fun push(vararg data: Pair<String, String>): Intent {
        // Each pair becomes one data entry of the message.
        val message = RemoteMessage.Builder("app@fcm.example").apply { data.forEach { addData(it.first, it.second) } }.build()
        // The service is set up directly and handed the message, with no messaging transport in
        // between.
        Robolectric.setupService(FcmService::class.java).onMessageReceived(message)
        // The last notification posted is taken as the one this message produced, and its content
        // intent is unwrapped to the intent it would fire.
        val shown = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications.last()
        return shadowOf(shown.contentIntent).savedIntent
    }

    @Test
    fun tappingAPushWithAFlagOpensItsTab() {
        logIn()
        // The "upcoming event" flag leads to page 3, the events tab.
        val main = startMain(push("title" to "Pool party", "flag" to "upcoming event"))
        assertEquals(3, main.findViewById<ViewPager>(R.id.view_pager).currentItem)
        assertEquals(main.getString(R.string.events), main.findViewById<TextView>(R.id.tv_title).text)
    }

    @Test
    fun tappingAPushForAPostOpensThePost() {
        logIn()
        val main = startMain(push("forum_post_id" to "2"))
        val next = shadowOf(main).nextStartedActivity
        assertEquals(ForumDetailActivity::class.java.name, next.component!!.className)
        assertEquals("2", next.getStringExtra("forumPostId"))
    }

    /** Taps the drawer's [item], the [position]th row, and answers the screen it starts. */
    private fun tapDrawerItem(main: MainActivity, item: Int, position: Int): Intent? {
        main.findViewById<View>(R.id.iv_drawer).performClick()
        // The row must hold exactly one text view with the item's label, or single throws; the
        // click goes to that text's parent view.
        val rows = main.findViewById<RecyclerView>(R.id.rv_drawer_list)
        (shown(rows.row(position), main.getString(item)).single().parent as View).performClick()
        // Null when the tap started nothing, as for logout, which first asks in a dialog.
        return shadowOf(main).nextStartedActivity
    }

    @Test
    fun theDrawerOpensTheChosenScreen() {
        logIn()
        val main = startMain()
        assertEquals(AboutCommunityActivity::class.java.name, tapDrawerItem(main, R.string.about_community, 2)!!.component!!.className)
        assertEquals(InviteFriendsActivity::class.java.name, tapDrawerItem(main, R.string.invite_friends, 3)!!.component!!.className)
        assertEquals(ContactUsActivity::class.java.name, tapDrawerItem(main, R.string.contact_us, 6)!!.component!!.className)
        // The terms row is expected to open a URI equal to prefs.mobile, so the test waits until
        // that preference is filled before tapping row 4.
        waitUntil { !prefs.mobile.isNullOrEmpty() }
        assertEquals(prefs.mobile, tapDrawerItem(main, R.string.terms_condition, 4)!!.dataString)
    }

    @Test
    fun loggingOutClearsTheSessionAndOpensLogin() {
        logIn()
        val main = startMain()
        tapDrawerItem(main, R.string.logout, 7)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling the main looper lets the work posted by the confirm click run before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        assertTrue(main.isFinishing)
        assertEquals("", prefs.token)
        assertFalse(prefs.getBoolean("5"))
    }
}
