package com.cyrebex.shell

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cyrebex.AppTest

/** What the shell's tests share: a text lookup. */
abstract class ShellTest : AppTest() {

    /** The text views under [view] that show [text]. */
    fun shown(view: View, text: String): List<TextView> = when (view) {
        is TextView -> if (view.text.toString() == text) listOf(view) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { shown(view.getChildAt(it), text) }
        else -> emptyList()
    }
}
