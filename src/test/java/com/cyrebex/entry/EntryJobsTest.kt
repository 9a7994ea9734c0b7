package com.cyrebex.entry

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.cyrebex.AppTest
import com.cyrebex.R
import com.cyrebex.main.MainActivity
import com.cyrebex.main.entrymodule.view.BottomSheetListFragment
import com.cyrebex.main.entrymodule.view.ForgotPassActivity
import com.cyrebex.main.entrymodule.view.LoginActivity
import com.cyrebex.main.entrymodule.view.LoginFragment
import com.cyrebex.main.entrymodule.view.OnBoardActivity
import com.cyrebex.main.entrymodule.view.SignUpFragment
import com.cyrebex.main.entrymodule.view.SplashActivity
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The entry screens and the bottom-sheet picker, driven against the backend stand-in. */
class EntryJobsTest : AppTest() {

    /**
     * idleFor moves the looper's clock on and runs every task then due; with zero it runs only
     * what is due now.
     */
    private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * Fields come in tree order, which callers rely on: index 0 is the email and 1 the password on
     * the login page.
     */
    private fun edits(root: View): List<EditText> = when (root) {
        is EditText -> listOf(root)
        is ViewGroup -> (0 until root.childCount).flatMap { edits(root.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Null when no snackbar is on screen.
     */
    private fun snackbar(a: Activity) =
        a.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    /**
     * nextStartedActivity removes the intent it returns, so a second call gives the next start or
     * null.
     */
    private fun started(a: Activity) = shadowOf(a).nextStartedActivity?.component?.className

    /** The login screen with the tab at [tab] selected (0 log in, 1 sign up), and that tab's page. */
    private inline fun <reified F : Fragment> loginScreen(tab: Int): Pair<LoginActivity, View> {
        val a = launch(LoginActivity::class.java)
        a.findViewById<TabLayout>(R.id.tab_layout).getTabAt(tab)!!.select()
        // F is reified, so the page is found by its class among the activity's fragments.
        return a to a.supportFragmentManager.fragments.first { it is F }.requireView()
    }

    /** Taps [picker]; once its bottom sheet lists [name], taps that row. False while the list is not loaded. */
    private fun pick(a: LoginActivity, picker: View, name: String): Boolean {
        picker.performClick()
        idle()
        // No sheet yet means the list has not loaded; returning false makes waitUntil call again,
        // which taps the picker again.
        val sheet = a.supportFragmentManager.fragments.filterIsInstance<BottomSheetListFragment>().lastOrNull() ?: return false
        val rows = sheet.requireView().findViewById<RecyclerView>(R.id.dialog_bottom_sheet_rv)
        (0 until rows.childCount).map { rows.getChildAt(it) as TextView }.first { it.text == name }.performClick()
        idle()
        return true
    }

    private fun logInOnScreen(email: String, password: String): LoginActivity {
        val (a, page) = loginScreen<LoginFragment>(0)
        edits(page).let { it[0].setText(email); it[1].setText(password) }
        page.findViewById<View>(R.id.btn_login).performClick()
        return a
    }

    @Test
    fun j1SplashFillsItsBarThenRoutesToOnboardingLoginOrMain() {
        // Each call launches a fresh splash; five seconds of looper time let the bar reach 100 and
        // the route run.
        fun route(): String? {
            val splash = launch(SplashActivity::class.java)
            idle(5)
            assertEquals(100, (splash.findViewById<View>(R.id.progress_bar) as ProgressBar).progress)
            assertTrue(splash.isFinishing)
            return started(splash)
        }
        // With neither flag set the splash goes to onboarding, with "6" set to login, and with "5"
        // too to the main screen.
        assertEquals(OnBoardActivity::class.java.name, route())
        prefs.setBoolean("6", true)
        assertEquals(LoginActivity::class.java.name, route())
        prefs.setBoolean("5", true)
        assertEquals(MainActivity::class.java.name, route())
    }

    @Test
    fun j2OnboardingPagesBackAndForwardThenLogin() {
        val a = launch(OnBoardActivity::class.java)
        // Opening onboarding is enough to set flag "6".
        assertTrue(prefs.getBoolean("6"))
        val pager = a.findViewById<View>(R.id.viewpager) as ViewPager
        val dots = a.findViewById<View>(R.id.indicator) as ViewGroup
        val forward = a.findViewById<View>(R.id.iv_forward)
        assertEquals(View.INVISIBLE, a.findViewById<View>(R.id.iv_back).visibility)
        forward.performClick(); forward.performClick()
        a.findViewById<View>(R.id.iv_back).performClick()
        idle()
        // Two forwards then one back leave page 1 of 0 to 4.
        assertEquals(1, pager.currentItem)
        assertEquals(5, dots.childCount)
        assertEquals(Color.DKGRAY, (dots.getChildAt(1).background as GradientDrawable).color!!.defaultColor)
        // The pager keeps its neighbouring pages as children, so the titles are collected from
        // those rather than from the current page alone.
        val titles = (0 until pager.childCount).map { pager.getChildAt(it).findViewById<TextView>(R.id.tv_title).text }
        assertTrue(a.getString(R.string.board_2_title) in titles)
        // Three more forwards from page 1 reach page 4, the last, without leaving; only the next
        // tap opens login.
        repeat(3) { forward.performClick() }
        assertNull(started(a))
        forward.performClick()
        assertEquals(LoginActivity::class.java.name, started(a))
        assertTrue(a.isFinishing)
    }

    @Test
    fun j3LogInStoresTokenAndFlagsAndOpensMain() {
        val a = logInOnScreen(EMAIL, PASSWORD)
        waitUntil { prefs.getBoolean("5") }
        assertTrue(prefs.getBoolean("6"))
        assertTrue(prefs.token.isNotEmpty())
        assertEquals(MainActivity::class.java.name, started(a))
        assertTrue(a.isFinishing)
    }

    @Test
    fun j3AWrongPairShowsTheServersMessage() {
        val a = logInOnScreen(EMAIL, "NotHerPassword")
        waitUntil { snackbar(a) != null }
        assertEquals("These credentials do not match our records.", snackbar(a))
        assertFalse(prefs.getBoolean("5"))
    }

    @Test
    fun j3EachBadFieldShowsItsMessageAndSendsNothing() {
        // Four bad inputs: an empty email, an email with no dot after the at sign, a password of
        // spaces only, and a four-character password.
        for ((email, password, message) in listOf(
            Triple("", PASSWORD, R.string.validation_empty_email),
            Triple("sara@example", PASSWORD, R.string.validation_valid_email),
            Triple(EMAIL, "  ", R.string.validation_empty_pass),
            Triple(EMAIL, "Sec1", R.string.validation_valid_pass))) {
            val a = logInOnScreen(email, password)
            idle()
            assertEquals(a.getString(message), snackbar(a))
            // the progress dialog opens only once a request is about to go out
            assertNull(ShadowDialog.getLatestDialog())
            idle(3) // this snackbar closes before the next screen shows its own
        }
    }

    @Test
    fun j4SignUpWithPickedCommunitiesSendsEachValueInItsFieldAndLogsIn() {
        val (a, page) = loginScreen<SignUpFragment>(1)
        val community = page.findViewById<TextView>(R.id.sp_community)
        waitUntil { pick(a, community, "Harbour View") }
        // The sub-community sheet is opened only after a community is picked.
        waitUntil { pick(a, page.findViewById(R.id.sp_sub_community), "Tower B") }
        assertEquals("Harbour View", community.text)
        // The six values fill the page's fields in layout order: first and last name, email,
        // mobile and the password twice.
        listOf("Lina", "Haddad", "lina@example.com", "0501234567", "Lina2024", "Lina2024")
            .zip(edits(page)) { value, field -> field.setText(value) }
        page.findViewById<CheckBox>(R.id.cb_terms).isChecked = true
        page.findViewById<View>(R.id.btn_create_ac).performClick()
        waitUntil { prefs.getBoolean("5") }
        val user = backend.records("users").single { it["email"].asString == "lina@example.com" }
        // Harbour View and Tower B arrive as their ids, "2" and "4".
        assertEquals(listOf("Lina", "Haddad", "0501234567", "2", "4"),
            listOf("first_name", "last_name", "mobile_no", "community_id", "sub_community_id").map { user[it].asString })
        assertEquals(MainActivity::class.java.name, started(a))
    }

    @Test
    fun j5ForgotPasswordSendsTheTypedEmailAndShowsTheAnswer() {
        val (a, page) = loginScreen<LoginFragment>(0)
        page.findViewById<View>(R.id.tv_forgot_pass).performClick()
        // The intent the login page started is launched as it is, so the screen gets exactly what
        // login sent it.
        val intent = shadowOf(a).nextStartedActivity
        assertEquals(ForgotPassActivity::class.java.name, intent.component!!.className)
        val f = launch(ForgotPassActivity::class.java, intent)
        edits(f.window.decorView).single().setText(EMAIL)
        f.findViewById<View>(R.id.btn_submit).performClick()
        waitUntil { snackbar(f) != null }
        assertEquals("We have e-mailed your password reset link!", snackbar(f))
        assertEquals(EMAIL, backend.records("password_resets").last()["email"].asString)
        idle(5)
        assertTrue(f.isFinishing)
    }

    @Test
    fun j6TermsAndPrivacyLinksOpenThePagesTheCmsAnswerNames() {
        val (a, page) = loginScreen<SignUpFragment>(1)
        waitUntil { !prefs.email.isNullOrEmpty() }
        val text = page.findViewById<TextView>(R.id.tv_terms_privacy)
        // The spans come in text order, terms first and privacy second.
        val links = (text.text as Spanned).getSpans(0, text.text.length, ClickableSpan::class.java)
        links[0].onClick(text)
        assertTrue(shadowOf(a).nextStartedActivity.dataString!!.endsWith("/pages/terms"))
        links[1].onClick(text)
        assertTrue(shadowOf(a).nextStartedActivity.dataString!!.endsWith("/pages/privacy"))
    }
}
