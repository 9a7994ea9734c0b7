package com.cyrebex.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.cyrebex.AppTest
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The home and profile tests start logged in as the seed user, the way the login screen leaves the app. */
abstract class LoggedInTest : AppTest() {

    @Before
    fun loggedIn() {
        logIn()
    }

    fun <T : Activity> start(cls: Class<T>, extras: Bundle = Bundle()): T =
        launch(cls, Intent(RuntimeEnvironment.getApplication(), cls).putExtras(extras))

    /** Lets the main looper's clock run on (debounce delays, frames). */
    fun settle(ms: Long = 50) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Waits for [count] rows and returns the binding of row [pos]. */
    fun <B : ViewDataBinding> row(rv: RecyclerView, pos: Int = 0, count: Int = pos + 1): B {
        waitUntil { settle(); (rv.adapter?.itemCount ?: 0) >= count && rv.findViewHolderForAdapterPosition(pos) != null }
        return DataBindingUtil.getBinding(rv.findViewHolderForAdapterPosition(pos)!!.itemView)!!
    }

    fun snackbar(a: Activity): String? {
        settle()
        return a.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()
    }

    fun started(a: Activity): Intent = shadowOf(a).nextStartedActivity

}
