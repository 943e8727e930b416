// Stand-in for the Salesforce Marketing Cloud SDK: the hooks that shape marketing notifications.
package com.salesforce.marketingcloud.notifications

import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat

/** Hooks for marketing notifications, and the default channel they go to. */
object NotificationManager {

    /** The intent a notification opens. */
    fun interface NotificationLaunchIntentProvider {
        fun getNotificationPendingIntent(context: Context, notification: NotificationMessage): PendingIntent?
    }

    /** The channel a notification is posted in. */
    fun interface NotificationChannelIdProvider {
        fun getNotificationChannelId(context: Context, notification: NotificationMessage): String
    }

    private const val DEFAULT_CHANNEL_ID = "com.salesforce.marketingcloud.DEFAULT_CHANNEL"

    /** Creates the default channel for marketing notifications if needed, and gives its id. */
    @JvmStatic
    fun createDefaultNotificationChannel(context: Context): String {
        val manager = NotificationManagerCompat.from(context)
        if (manager.getNotificationChannelCompat(DEFAULT_CHANNEL_ID) == null) {
            manager.createNotificationChannel(
                NotificationChannelCompat.Builder(DEFAULT_CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                    .setName("Marketing")
                    .build()
            )
        }
        return DEFAULT_CHANNEL_ID
    }
}
