/*
 * Exercises screens reached from the drawer: the invite share, the contact form and its subject
 * rule, the community page with a facility's hours and the management team, and a team member's
 * mail and phone actions. Each test launches one activity directly and checks either the intent it
 * starts or the record the backend stores.
 */
package com.cyrebex.shell

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyrebex.R
import com.cyrebex.binding.CommunityPageBinding
import com.cyrebex.binding.FormBinding
import com.cyrebex.data.model.response.CommunityPageModel
import com.cyrebex.main.home.view.AboutCommunityActivity
import com.cyrebex.main.home.view.ContactUsActivity
import com.cyrebex.main.home.view.FacilityDialog
import com.cyrebex.main.home.view.InviteFriendsActivity
import com.cyrebex.main.home.view.ManagementDetailActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class ScreensTest : ShellTest() {

    @Test
    fun inviteSharesTheStoreLink() {
        val screen = launch(InviteFriendsActivity::class.java)
        screen.findViewById<TextView>(R.id.btn_invite).performClick()
        // The started intent wraps the share in EXTRA_INTENT, as a chooser does; the shared text
        // must end with the app's store page address.
        val share = shadowOf(screen).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("https://play.google.com/store/apps/details?id=com.cyrebex"))
        screen.findViewById<TextView>(R.id.tv_skip).performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun contactUsSendsTheSubjectAndMessage() {
        logIn()
        val form = bindingOf<FormBinding>(launch(ContactUsActivity::class.java))
        // passwordField carries the subject and emailField the message, as the stored record's
        // subject and message fields show.
        form.passwordField.setText("Gate code")
        form.emailField.setText("The east gate code does not work.")
        form.submitButton.performClick()
        // Sending is asynchronous, so the test polls for the record with this subject, then reads
        // the message from the last record.
        waitUntil { backend.records("contact_messages").any { it["subject"].asString == "Gate code" } }
        assertEquals("The east gate code does not work.", backend.records("contact_messages").last()["message"].asString)
    }

    @Test
    fun contactUsWantsASubject() {
        logIn()
        val screen = launch(ContactUsActivity::class.java)
        bindingOf<FormBinding>(screen).emailField.setText("Hello")
        bindingOf<FormBinding>(screen).submitButton.performClick()
        // With no subject the form shows the empty-subject message somewhere in the window, and
        // nothing reaches the backend.
        waitUntil { shown(screen.window.decorView, screen.getString(R.string.validation_empty_subject)).isNotEmpty() }
        assertTrue(backend.records("contact_messages").none { it["message"].asString == "Hello" })
    }

    @Test
    fun aboutShowsTheCommunityAFacilitysHoursAndTheTeam() {
        logIn()
        val screen = launch(AboutCommunityActivity::class.java)
        val page = bindingOf<CommunityPageBinding>(screen)
        // Both lists fill from the fetched page; the seed gives two facilities and two team
        // members.
        waitUntil { page.facilitiesList.childCount == 2 && page.managementList.childCount == 2 }
        assertEquals("Palm Gardens", page.name.text.toString())
        page.facilitiesList.getChildAt(0).performClick()
        waitUntil { ShadowDialog.getLatestDialog() is FacilityDialog }
        val hours = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.dialog_bottom_sheet_rv)
        // The facility's list has seven rows; the first reads an opening range and the last reads
        // Closed.
        waitUntil { hours.childCount == 7 }
        assertEquals(1, shown(hours.getChildAt(0), "06:00 - 22:00").size)
        assertEquals(1, shown(hours.getChildAt(6), "Closed").size)
        page.managementList.getChildAt(0).performClick()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(ManagementDetailActivity::class.java.name, next.component!!.className)
        // The detail screen receives the whole team member as a serializable extra under
        // managementData, not an id.
        assertEquals("Layla Nasser", (next.getSerializableExtra("managementData") as CommunityPageModel.Data.ManagementTeam).name)
    }

    @Test
    fun aTeamMemberCanBeMailedAndCalled() {
        logIn()
        // Built directly, so the detail screen is checked without any fetch.
        val member = CommunityPageModel.Data.ManagementTeam("Layla Nasser", "Community Manager", "", "manager@palmgardens.example", "0505550001")
        val screen = launch(ManagementDetailActivity::class.java,
            Intent().putExtra("managementData", member))
        val email = screen.findViewById<TextView>(R.id.tv_email)
        assertEquals("manager@palmgardens.example", email.text.toString())
        email.performClick()
        val mail = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // The mail intent uses ACTION_SENDTO with the address in EXTRA_EMAIL; the phone tap opens
        // a tel URI built from the phone value.
        assertArrayEquals(arrayOf("manager@palmgardens.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        screen.findViewById<TextView>(R.id.tv_phone).performClick()
        assertEquals("tel:0505550001", shadowOf(screen).nextStartedActivity.dataString)
    }
}
