/*
 * Returns the notification repository's answer on whether system notifications are enabled,
 * unchanged.
 */
package com.daldazo.domain.vehicle.notifications

import com.daldazo.domain.repository.NotificationRepository

class GetSystemNotificationsStatusUseCase(
    private val notificationRepository: NotificationRepository
) {
    operator fun invoke(): Boolean = notificationRepository.areSystemNotificationsEnabled()
}
