package com.cyrebex.tradeevent

import android.app.Activity
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cyrebex.AppTest
import com.cyrebex.BaseApp
import com.cyrebex.main.entrymodule.repo.LoginActRepo
import coil.util.CoilContentProvider
import kotlinx.coroutines.runBlocking
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** What the trade and event tests share: a logged-in user, a host for the tabs, and view lookups. */
abstract class TradeEventTest : AppTest() {

    /** Coil finds the app through its own content provider, which the host does not start by itself. */
    @Before
    fun startCoil() {
        Robolectric.setupContentProvider(CoilContentProvider::class.java)
    }

    /** Logs in through the app's repository and keeps the token and user as the login screen does. */
    fun login(email: String = EMAIL, password: String = PASSWORD) = runBlocking {
        BaseApp.onLogout()
        val res = LoginActRepo().login(email, password) {}!!
        prefs.setToken(res.meta.authToken)
        prefs.loginResponse = res
    }

    fun <F : Fragment> host(fragment: F): F {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    fun <B : ViewDataBinding> Activity.binding(): B =
        DataBindingUtil.getBinding((findViewById<ViewGroup>(android.R.id.content)).getChildAt(0))!!

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets time pass on the main looper, for snackbars that finish a screen when they close. */
    fun passTime(seconds: Long = 3) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** A small picture file, as the image picker hands back. */
    fun photo(name: String) = File(RuntimeEnvironment.getApplication().cacheDir, name).apply {
        outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    fun RecyclerView.row(position: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 5000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun View.shows(text: String): Boolean = when (this) {
        is TextView -> this.text.toString() == text
        is ViewGroup -> (0 until childCount).any { getChildAt(it).shows(text) }
        else -> false
    }
}
