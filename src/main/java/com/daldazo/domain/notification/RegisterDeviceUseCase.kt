/*
 * Registers this device using the repository's token, and does nothing when getToken returns null.
 */
package com.daldazo.domain.notification

import com.daldazo.domain.repository.NotificationRepository

class RegisterDeviceUseCase(private val notificationRepository: NotificationRepository) {
    suspend operator fun invoke() {
        val token = notificationRepository.getToken() ?: return
        notificationRepository.registerDevice(token)
    }
}
