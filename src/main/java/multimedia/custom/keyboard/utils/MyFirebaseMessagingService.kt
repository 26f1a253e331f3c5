/*
 * Turns push messages that carry a templateId data entry and a notification body into a local
 * system notification. The handler picks a launch intent, wraps it in an immutable PendingIntent,
 * and fills a NotificationBuilder with the app name, the message body, the default notification
 * sound and audio attributes. On Oreo and later it creates the channel first, then posts the
 * notification. Messages without templateId reach the else branch and post nothing.
 */
package multimedia.custom.keyboard.utils

import channels.NotificationChannelFactory
import notifications.NotificationBuilder
import push.PushMessage
import com.google.firebase.messaging.FirebaseMessagingService
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import multimedia.custom.keyboard.R
import multimedia.custom.keyboard.activity.MainActivity
import multimedia.custom.keyboard.activity.SplashActivity

class MyFirebaseMessagingService : FirebaseMessagingService() {
    override fun d(remoteMessage: PushMessage) {
        remoteMessage.bundle.getString("from")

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
                // extras.
                val pendingIntent = PendingIntent.getActivity(
                    this, 0, intent,
                    PendingIntent.FLAG_IMMUTABLE,
                )
                val channelId = getString(R.string.notification_channel_id)
                val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                val notificationBuilder = NotificationBuilder(this, channelId)
                notificationBuilder.notification.icon = R.drawable.jdi_logo
                // Title and body both pass through limitLength before being set.
                notificationBuilder.title = NotificationBuilder.limitLength(getString(R.string.app_name))
                notificationBuilder.text = NotificationBuilder.limitLength(message)
                notificationBuilder.setAutoCancel(true)
                val notification = notificationBuilder.notification
                notification.sound = defaultSoundUri
                notification.audioStreamType = -1
                // Attributes are built from a fresh builder with content type set first and usage
                // second, then attached straight to the notification.
                notification.audioAttributes = NotificationBuilder.AudioHelper.build(
                    NotificationBuilder.AudioHelper.setUsage(
                        NotificationBuilder.AudioHelper.setContentType(
                            NotificationBuilder.AudioHelper.createBuilder(), 4
                        ), 5
                    )
                )
                notificationBuilder.contentIntent = pendingIntent

                val notificationManager =
                    getSystemService(NOTIFICATION_SERVICE) as NotificationManager

                // Since android Oreo notification channel is needed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // On Oreo and later a notification posted to a channel that does not exist is
                    // not shown, so the channel is created before notify.
                    NotificationChannelFactory.prepare()
                    notificationManager.createNotificationChannel(NotificationChannelFactory.create(channelId))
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
