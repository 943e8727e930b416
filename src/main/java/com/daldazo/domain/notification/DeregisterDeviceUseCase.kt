/*
 * Deregisters the device, then clears the local notification settings and the token.
 */
package com.daldazo.domain.notification

import com.daldazo.domain.repository.NotificationRepository

class DeregisterDeviceUseCase(
    private val notificationRepository: NotificationRepository,
) {
    suspend operator fun invoke() {
        // If this throws, the local reset and the token deletion are skipped.
        notificationRepository.deregisterDevice()
        notificationRepository.resetLocalNotificationSettings()
        notificationRepository.deleteToken()
    }
}
