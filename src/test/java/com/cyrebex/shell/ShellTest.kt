package com.cyrebex.shell

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.cyrebex.AppTest
import com.cyrebex.R
import com.cyrebex.main.MainActivity
import com.cyrebex.main.entrymodule.repo.LoginActRepo
import coil.util.CoilContentProvider
import kotlinx.coroutines.runBlocking
import org.junit.Before
import org.robolectric.Robolectric

/** The shell's tests start from a logged-in user, as the login screen leaves one. */
abstract class ShellTest : AppTest() {

    /** Robolectric starts no content providers; Coil takes its context from its own. */
    @Before
    fun startCoil() {
        Robolectric.setupContentProvider(CoilContentProvider::class.java, "com.cyrebex.coil")
    }

    fun logIn(email: String = EMAIL, password: String = PASSWORD) = runBlocking {
        val res = LoginActRepo().login(email, password) {}!!
        prefs.setToken(res.meta.authToken)
        prefs.setBoolean("5", true)
        prefs.setBoolean("6", true)
    }

    /** Starts the main screen and waits for its tabs (they come after the update check). */
    fun startMain(intent: Intent? = null): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        waitUntil { main.supportFragmentManager.findFragmentById(R.id.container_fullscreen)?.view != null }
        return main
    }

    /** The binding of an activity's layout. */
    fun <B : ViewDataBinding> bindingOf(activity: Activity): B =
        DataBindingUtil.getBinding(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    /** The text views under [view] that show [text]. */
    fun shown(view: View, text: String): List<TextView> = when (view) {
        is TextView -> if (view.text.toString() == text) listOf(view) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { shown(view.getChildAt(it), text) }
        else -> emptyList()
    }
}
