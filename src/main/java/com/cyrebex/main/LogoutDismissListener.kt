/*
 * Closes the dialog it is set on and does nothing else; the logout dialog uses it for its cancel
 * button.
 */
package com.cyrebex.main

import android.content.DialogInterface

object LogoutDismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
