package com.daldazo.service.notification

import android.app.PendingIntent

/**
 * A helper interface for displaying notifications for a user
 */
interface NotificationDisplayService {

    /**
     * Display a user facing notification
     * @param notification. The message to send.
     */
    fun displayUserNotification(
        notification: LoudNotification,
        channel: NotificationChannel,
        group: NotificationGroup
    )

    /**
     * Display a user facing notification
     * @param notification. The message to send.
     */
    fun displayUserNotification(
        notification: LoudNotification,
        channel: NotificationChannel,
        group: NotificationGroup,
        contentIntent: PendingIntent
    )

    /**
     * Check if user-facing or system notifications are enabled
     *
     * @return true if user-facing notifications are enabled or false otherwise
     */
    fun areNotificationsEnabled(): Boolean
}
