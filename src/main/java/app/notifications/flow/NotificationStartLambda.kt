/*
 * Top-level suspend wrappers that each forward one call to the daemon's notification settings or
 * topic start methods.
 */
package app.notifications.flow

import com.daldazo.daemons.notification.NotificationDaemon

suspend fun startObservingNotificationSettings(daemon: NotificationDaemon) {
    daemon.startObservingNotificationSettingsStatus()
}

suspend fun startSubscribeToNotificationTopics(daemon: NotificationDaemon) {
    daemon.startSubscribeToNotificationTopics()
}
