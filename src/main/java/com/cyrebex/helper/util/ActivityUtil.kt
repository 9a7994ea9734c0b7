package com.cyrebex.helper.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Keyboard, dialer, browser and store intents, and background work tied to a lifecycle.
 */
object ActivityUtil {

    @JvmStatic
    fun hideSoftKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Opens the dialer with the number filled in; the user still places the call.
     */
    @JvmStatic
    fun dialNumber(number: String, context: Context) {
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
    }

    @JvmStatic
    fun openWebPage(url: String, context: Context) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * Opens this app's page in the store.
     */
    @JvmStatic
    fun rateApp(activity: Activity) {
        activity.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${activity.packageName}"))
        )
    }

    /**
     * Runs block on a background thread; it is cancelled with the owner's lifecycle.
     */
    @JvmStatic
    fun runInBackground(owner: LifecycleOwner, block: () -> Unit) {
        owner.lifecycleScope.launch(Dispatchers.IO) { block() }
    }
}
