package com.cyrebex

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import coil.util.CoilContentProvider
import com.cyrebex.helper.util.PrefUtil
import com.cyrebex.main.MainActivity
import com.cyrebex.main.entrymodule.repo.LoginActRepo
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.backend.BackendServer
import stub.host.AndroidKeyStoreProvider

/**
 * Base of the app's tests: each test class gets a fresh backend stand-in (seeded from
 * stubs/backend/seed.json) on the port the backend_url setting names, and the device keystore
 * stand-in that PrefUtil needs.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    companion object {
        const val EMAIL = "sara@example.com"
        const val PASSWORD = "Secret123"
        lateinit var backend: BackendServer

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            AndroidKeyStoreProvider.install()
            backend = BackendServer.start(8089)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    /**
     * What a device does at app start that Robolectric does not: Coil's content provider (declared in
     * the manifest) is created. Material's snackbar queue is a process-wide singleton that would still
     * hold the last test's snackbar, whose timeout died with that test's looper.
     */
    @Before
    fun startLikeADevice() {
        Robolectric.setupContentProvider(CoilContentProvider::class.java, "com.cyrebex.coil")
        Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager")
            .apply { isAccessible = true }.set(null, null)
    }

    /** Robolectric creates the application again for each test, and BaseApp starts Koin each time. */
    @After
    fun stopTheAppsKoin() = stopKoin()

    val prefs: PrefUtil get() = GlobalContext.get().get()

    /** Logs in through the app's own login call and keeps what the login and main screens keep. */
    fun logIn(email: String = EMAIL, password: String = PASSWORD) = runBlocking {
        val res = LoginActRepo().login(email, password) {}!!
        prefs.setBoolean("6", true)
        prefs.setBoolean("5", true)
        prefs.setToken(res.meta.authToken)
        prefs.loginResponse = res
    }

    /**
     * Starts [cls] as a device would. Robolectric runs the main looper between lifecycle steps, where
     * no network answers that fast: the stand-in holds its answers until the screen is resumed, so
     * none reaches a screen whose observers are not yet active.
     */
    fun <A : Activity> launch(cls: Class<A>, intent: Intent? = null): A =
        backend.holdingAnswers { Robolectric.buildActivity(cls, intent).setup().get() }

    /** Starts the main screen and waits for its tabs (they come after the update check). */
    fun startMain(intent: Intent? = null): MainActivity {
        val main = launch(MainActivity::class.java, intent)
        waitUntil { main.supportFragmentManager.findFragmentById(R.id.container_fullscreen)?.view != null }
        return main
    }

    /**
     * Starts the main screen and, once each of its tabs has its page, chooses the tab whose page is
     * a [cls], as a person would; gives that page.
     */
    fun <F : Fragment> mainTab(cls: Class<F>): F {
        val main = startMain()
        val pager = main.findViewById<ViewPager>(R.id.view_pager)
        val pages = (0 until pager.adapter!!.count).map { (pager.adapter as FragmentPagerAdapter).getItem(it) }
        waitUntil { pages.all { it.view != null } }
        main.findViewById<TabLayout>(R.id.tab_layout).getTabAt(pages.indexOfFirst { cls.isInstance(it) })!!.select()
        return cls.cast(pages.first { cls.isInstance(it) })!!
    }

    /** The binding of an activity's layout. */
    fun <B : ViewDataBinding> bindingOf(activity: Activity): B =
        DataBindingUtil.getBinding(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    /** The first view of class [c] under this one that passes [test], depth first. */
    fun <T : View> View.first(c: Class<T>, test: (T) -> Boolean = { true }): T? =
        if (c.isInstance(this) && test(c.cast(this))) c.cast(this)
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).first(c, test) } }

    /** Whether a text view under this one shows [text]. */
    fun View.shows(text: String) = first(TextView::class.java) { it.text.toString() == text } != null

    /** Runs the main looper until [done] holds; requests run on other threads meanwhile. */
    fun waitUntil(seconds: Int = 30, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            assertTrue("timed out waiting", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    /** Lays the list out on a tall screen and gives its row count. */
    fun RecyclerView.rows(): Int {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 5000)
        return adapter?.itemCount ?: 0
    }

    /** Row [position] of the list, once it is laid out. */
    fun RecyclerView.row(position: Int): View {
        var row: View? = null
        waitUntil { rows() > position && findViewHolderForAdapterPosition(position)?.itemView.also { row = it } != null }
        return row!!
    }
}
