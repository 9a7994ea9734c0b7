/*
 * Dismisses whichever dialog it is attached to, for any button clicked.
 */
package com.cyrebex.main

import android.content.DialogInterface

object DialogDismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
