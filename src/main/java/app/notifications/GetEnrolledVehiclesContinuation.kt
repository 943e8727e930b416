/*
 * Exposes the use case's currently enrolled vehicles as a suspend callable, returning its result
 * unchanged.
 */
package app.notifications

import com.daldazo.domain.notification.CreateOrRestoreNotificationSettingsUseCase

class GetEnrolledVehiclesContinuation(private val useCase: CreateOrRestoreNotificationSettingsUseCase) {
    suspend operator fun invoke() = useCase.getCurrentEnrolledVehicles()
}
