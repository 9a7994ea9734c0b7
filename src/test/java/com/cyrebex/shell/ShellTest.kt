package com.cyrebex.shell

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cyrebex.AppTest
import com.cyrebex.R
import com.cyrebex.main.MainActivity

/** What the shell's tests share: the main screen once its tabs are up, and a text lookup. */
abstract class ShellTest : AppTest() {

    /** Starts the main screen and waits for its tabs (they come after the update check). */
    fun startMain(intent: Intent? = null): MainActivity {
        val main = launch(MainActivity::class.java, intent)
        waitUntil { main.supportFragmentManager.findFragmentById(R.id.container_fullscreen)?.view != null }
        return main
    }

    /** The text views under [view] that show [text]. */
    fun shown(view: View, text: String): List<TextView> = when (view) {
        is TextView -> if (view.text.toString() == text) listOf(view) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { shown(view.getChildAt(it), text) }
        else -> emptyList()
    }
}
