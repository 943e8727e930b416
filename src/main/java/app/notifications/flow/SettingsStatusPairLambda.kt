/*
 * Pairs the enabled flag with the device settings status, flag first.
 */
package app.notifications.flow

import com.daldazo.domain.models.notification.DeviceNotificationSettingsStatus

fun settingsStatusPair(enabled: Boolean, status: DeviceNotificationSettingsStatus) = enabled to status
