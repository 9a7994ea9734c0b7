package com.cyrebex.tradeevent

import android.graphics.Bitmap
import android.os.Looper
import androidx.fragment.app.Fragment
import com.cyrebex.AppTest
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** What the trade and event tests share: the tabs on the main screen, passing time and a picture file. */
abstract class TradeEventTest : AppTest() {

    /** The main screen's tab whose page is of [fragment]'s class, chosen as a person would; gives that page. */
    fun <F : Fragment> host(fragment: F): F = mainTab(fragment.javaClass)

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets time pass on the main looper, for snackbars that finish a screen when they close. */
    fun passTime(seconds: Long = 3) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** A small picture file, as the image picker hands back. */
    fun photo(name: String) = File(RuntimeEnvironment.getApplication().cacheDir, name).apply {
        outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
