package com.cyrebex.helper.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Share and mail intents, and a debounce for search input.
 */
object MiscUtil {

    fun shareText(context: Context, text: String) {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(Intent.createChooser(intent, null))
    }

    fun sendEmail(context: Context, addresses: Array<String>, subject: String, body: String) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_EMAIL, addresses)
            .putExtra(Intent.EXTRA_SUBJECT, subject)
            .putExtra(Intent.EXTRA_TEXT, body)
        context.startActivity(intent)
    }

    /**
     * Returns a function that passes on only the last value given to it within waitMs.
     */
    fun <T> debounce(waitMs: Long, scope: CoroutineScope, destination: (T) -> Unit): (T) -> Unit {
        var job: Job? = null
        return { value: T ->
            job?.cancel()
            job = scope.launch {
                delay(waitMs)
                destination(value)
            }
        }
    }
}
