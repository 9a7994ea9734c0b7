/*
 * Turns each incoming Firebase data message into a system notification and then broadcasts a
 * Toggle(true) event on the default EventBus. onMessageReceived copies the payload into a Bundle,
 * takes the title and body from it, and hands all three to showNotification. showNotification
 * builds a high-priority notification whose tap opens MainActivity with the same Bundle as extras.
 * The whole path runs inside one try/catch, so an exception while building the notification also
 * skips the EventBus post. The exception is only printed.
 */
package com.cyrebex.background.service.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.cyrebex.R
import com.cyrebex.helper.util.LogExtensionsKt.logDebug
import com.cyrebex.main.MainActivity
import com.cyrebex.main.toggle.Toggle
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.util.Date
import org.greenrobot.eventbus.EventBus

class FcmService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        try {
            // Every data entry becomes a string extra. The same Bundle serves the title/body
            // lookup and becomes the launch intent's extras.
            val bundle = Bundle()
            for ((key, value) in remoteMessage.data) {
                bundle.putString(key, value)
                logDebug(key)
                logDebug(value)
            }
            logDebug("Notification ----- ${remoteMessage.data}")

            // The title falls back to the app name and the body to an empty string, so a payload
            // without "title" or "body", or with empty values for them, still shows a
            // notification.
            var title = this.getString(R.string.app_name)
            var message = ""
            if (remoteMessage.data != null) {
                if (bundle.getString("title") != null && bundle.getString("title")!!
                        .isNotEmpty()
                ) {
                    title = bundle.getString("title")!!
                }
                if (bundle.getString("body") != null && bundle.getString("body")!!
                        .isNotEmpty()
                ) {
                    message = bundle.getString("body")!!
                }
            }

            showNotification(bundle, title, message)
            // This post runs only after showNotification returns without throwing.
            EventBus.getDefault().post(Toggle(true))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }

    // Uses the last five digits of the current time in milliseconds as the id
    private fun createNotificationId(): Int {
        val id = Date().time.toString()
        // For example, a time of 1700000012345 ms gives "12345", so the id is 12345. Ids range
        // from 0 to 99999 and repeat every 100000 ms.
        return id.substring(id.length - 5).toInt()
    }

    private fun showNotification(
        bundle: Bundle,
        title: String,
        message: String
    ) {
        val chanelId = getString(R.string.app_name)
        val notificationId = createNotificationId()
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only on API 26 and up. Both the channel id and its visible name are the
        // app name string.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            val notificationChannel =
                NotificationChannel(chanelId, chanelId, importance)
            notificationManager.createNotificationChannel(notificationChannel)
        }
        val mBuilder = NotificationCompat.Builder(this, chanelId)
        mBuilder.setContentTitle(title)
        mBuilder.setContentText(message)
        mBuilder.setAutoCancel(true)
        mBuilder.setPriority(NotificationCompat.PRIORITY_HIGH)
        mBuilder.setSmallIcon(R.mipmap.ic_launcher)

        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
        intent.putExtras(bundle)

        // The notification id is also the request code, so notifications with different ids keep
        // separate PendingIntents. With a reused id, FLAG_UPDATE_CURRENT swaps in the new extras.
        val contentIntent = PendingIntent.getActivity(
            this, notificationId, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        mBuilder.setContentIntent(contentIntent)
        mBuilder.setChannelId(chanelId)
        // The same id as the request code above. Posting with an id already on screen replaces
        // that notification.
        notificationManager.notify(notificationId, mBuilder.build())
    }
}
