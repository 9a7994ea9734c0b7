package com.cyrebex

import android.os.Looper
import coil.util.CoilContentProvider
import com.cyrebex.helper.util.PrefUtil
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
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

    val prefs: PrefUtil get() = GlobalContext.get().get()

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
}
