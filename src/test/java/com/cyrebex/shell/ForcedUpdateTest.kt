/*
 * Runs the shell against a backend whose seed asks for a forced update, then checks that the main
 * screen shows a dialog that can't be cancelled, that its positive button starts an ACTION_VIEW
 * intent, and that no fragment fills the fullscreen container.
 */
package com.cyrebex.shell

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.cyrebex.R
import com.cyrebex.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stub.backend.BackendServer
import java.nio.file.Files
import java.nio.file.Paths

/** The backend asks for a forced update. */
class ForcedUpdateTest : ShellTest() {

    companion object {
        @BeforeClass
        @JvmStatic
        fun forceTheUpdate() {
            // The shared backend is stopped and replaced for this class only, before any of its
            // tests run; the replacement reads a temporary copy of the seed.
            backend.stop()
            val seed = Files.createTempFile("seed", ".json")
            // The replace matches only this exact spacing; any other spacing leaves the flag false
            // and the seed unchanged.
            Files.writeString(seed, Files.readString(Paths.get(BackendServer.SEED))
                .replace("\"forcefully_update\": false", "\"forcefully_update\": true"))
            backend = BackendServer.start(8089, seed)
        }
    }

    @Test
    fun aForcedUpdateLeavesOnlyTheUpdateDialog() {
        logIn()
        val main = launch(MainActivity::class.java)
        waitUntil { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertFalse(shadowOf(dialog).isCancelable)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Intent.ACTION_VIEW, shadowOf(main).nextStartedActivity.action)
        assertNull(main.supportFragmentManager.findFragmentById(R.id.container_fullscreen))
    }
}
