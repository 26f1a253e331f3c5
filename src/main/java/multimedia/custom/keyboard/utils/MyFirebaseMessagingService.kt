/*
 * Turns push messages that carry a templateId data entry and a notification body into a local
 * system notification. The handler picks a launch intent, wraps it in an immutable PendingIntent,
 * and fills a NotificationCompat.Builder with the app name, the message body, the default notification
 * sound and audio attributes. On Oreo and later it creates the channel first, then posts the
 * notification. Messages without templateId reach the else branch and post nothing.
 */
package multimedia.custom.keyboard.utils

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import multimedia.custom.keyboard.R
import multimedia.custom.keyboard.activity.MainActivity
import multimedia.custom.keyboard.activity.SplashActivity

class MyFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        remoteMessage.from

        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty() && remoteMessage.data.containsKey("templateId")) {
            val templateId = remoteMessage.data["templateId"]
            remoteMessage.notification?.let {
                // A notification with no body ends the let block, so nothing is posted.
                val message = it.body ?: return@let
                // With a templateId, SplashActivity receives it as an extra; otherwise
                // MainActivity opens with no extra.
                val intent = if (templateId != null) {
                    Intent(this, SplashActivity::class.java)
                        .addFlags(
                            Intent.FLAG_ACTIVITY_CLEAR_TOP
                        )
                        .putExtra("templateId", templateId)
                } else {
                    Intent(this, MainActivity::class.java)
                        .addFlags(
                            Intent.FLAG_ACTIVITY_CLEAR_TOP
                        )
                }

                // Immutable, so the holder of the PendingIntent cannot change the intent or its
                // extras. The template's own request code keeps Android from handing back another
                // template's PendingIntent with its old extras.
                val pendingIntent = PendingIntent.getActivity(
                    this, templateId.hashCode(), intent,
                    PendingIntent.FLAG_IMMUTABLE,
                )
                val channelId = getString(R.string.notification_channel_id)
                val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                // setSound also sets the default stream type and sonification/notification audio
                // attributes.
                val notificationBuilder = NotificationCompat.Builder(this, channelId)
                    .setSmallIcon(R.drawable.jdi_logo)
                    .setContentTitle(getString(R.string.app_name))
                    .setContentText(message)
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setContentIntent(pendingIntent)

                val notificationManager =
                    getSystemService(NOTIFICATION_SERVICE) as NotificationManager

                // Since android Oreo notification channel is needed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // On Oreo and later a notification posted to a channel that does not exist is
                    // not shown, so the channel is created before notify.
                    notificationManager.createNotificationChannel(
                        NotificationChannel(channelId, getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
                    )
                }

                // Fixed id 0 means each new message replaces the previous notification instead of
                // adding another.
                notificationManager.notify(0, notificationBuilder.build())
            }
        } else {
            remoteMessage.notification
        }
    }

    override fun onNewToken(token: String) {

    }
}
