/*
 * Posts user-facing notifications through NotificationManagerCompat. Both public display methods
 * route into one private builder. That builder first ensures the Android channel exists, then
 * posts the content notification under a random id and a group summary under the group's fixed id.
 * When no PendingIntent is supplied, the injected factory derives one from the notification. A
 * null result leaves the notification with no tap action. areNotificationsEnabled reports false
 * both when the app's notifications are off and when any single channel is blocked.
 */
package com.daldazo.service.notification

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.lorvenia.resources.utils.AttributeConverter
import kotlin.random.Random
import timber.log.Timber
import com.daldazo.lorvenia.resources.R as LorveNiaResources

class NotificationDisplayServiceImpl(
    private val context: Context,
    private val intentFactory: (LoudNotification) -> PendingIntent?,
    private val stringProvider: StringProvider
) :
    NotificationDisplayService {

    private val notificationManager = NotificationManagerCompat.from(context)

    private fun showNotification(
        notification: LoudNotification,
        channel: NotificationChannel,
        group: NotificationGroup,
        intent: PendingIntent?,
    ) {
        // On Android 8 and later a notification posted to a channel that does not exist is not
        // shown, so registration must come before notify.
        registerChannelIfNeeded(notificationManager, context, channel)

        // The builder's channel id is looked up here via stringProvider, while registration
        // resolves the same resource id with context.getString.
        val channelId = stringProvider.string(channel.channelId)

        val contentNotification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_notification_icon)
            .setContentTitle(notification.title)
            .setContentText(notification.body)
            .setPriority(channel.notificationPriority)
            .setColor(AttributeConverter.getThemeColor(context, LorveNiaResources.attr.vwColorPrimary))
            .setAutoCancel(true)
            .setContentIntent(intent)
            .apply {
                setStyle(NotificationCompat.BigTextStyle())
            }
            .setGroup(group.groupIdentifier)
            .build()

        // The summary has no text of its own; setGroupSummary makes it the parent for every
        // notification sharing the same groupIdentifier.
        val summaryNotification = NotificationCompat.Builder(context, channelId)
            .also {
                it.setSmallIcon(R.drawable.ic_notification_icon)
                    .setGroup(group.groupIdentifier)
                    .setAutoCancel(true)
                    .setGroupSummary(true)
            }.build()

        Timber.i("Display user-facing Notification { type=${notification.type} }")
        Timber.d("Display user-facing $notification")
        // A fresh random id in the range 0 to Int.MAX_VALUE minus one keeps earlier notifications
        // visible instead of replacing them; only a repeated draw would overwrite one.
        notificationManager.notify(
            Random.nextInt(
                0,
                Int.MAX_VALUE
            ), contentNotification
        )
        // The summary uses the group's fixed number, for example 1 for Charging, so each post
        // replaces that group's single summary rather than stacking new ones.
        notificationManager.notify(group.group, summaryNotification)
    }

    override fun areNotificationsEnabled(): Boolean {
        if (!notificationManager.areNotificationsEnabled()) return false
        // A single channel with IMPORTANCE_NONE, meaning blocked, makes the whole result false,
        // even if other channels are still enabled.
        return notificationManager.notificationChannels.firstOrNull {
            it.importance == NotificationManager.IMPORTANCE_NONE
        } == null
    }

    @SuppressLint("MissingPermission")
    override fun displayUserNotification(
        notification: LoudNotification,
        channel: NotificationChannel,
        group: NotificationGroup
    ) {
        // Without a supplied intent the factory builds one from the notification.
        showNotification(
            notification,
            channel,
            group,
            intentFactory(notification)
        )
    }

    override fun displayUserNotification(
        notification: LoudNotification,
        channel: NotificationChannel,
        group: NotificationGroup,
        contentIntent: PendingIntent
    ) {
        showNotification(notification, channel, group, contentIntent)
    }
}

/**
 * Looks the channel up by its resolved id and creates it only when absent. Repeated calls are
 * therefore harmless, but an existing channel keeps its original name and importance.
 */
fun registerChannelIfNeeded(
    notificationManager: NotificationManagerCompat,
    context: Context,
    channel: NotificationChannel
) {
    val channelId = channel.getChannelId(context)
    if (notificationManager.getNotificationChannel(channelId) == null) {
        notificationManager.createNotificationChannel(
            android.app.NotificationChannel(
                channelId,
                channel.getChannelName(context),
                channel.channelImportance
            )
        )
    }
}
