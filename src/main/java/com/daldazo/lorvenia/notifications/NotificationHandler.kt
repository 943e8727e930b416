package com.daldazo.lorvenia.notifications

import com.daldazo.common.architecture.Daemon
import com.daldazo.domain.models.notification.Notification
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.models.vehicle.status.CapabilityStatus
import com.daldazo.domain.models.vehicle.status.VehicleCapabilityParameters
import com.daldazo.domain.notification.NotificationMapper
import com.daldazo.domain.vehicle.SelectiveStatusJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Reacts to the notifications the app receives while it runs: a vehicle notification refreshes
 * the parts of the selected vehicle's status it concerns, the others refresh the garage, the smart
 * cards, the capabilities or the identification state.
 */
class NotificationHandler(
    private val notificationMapper: NotificationMapper,
    private val capabilityStatusFlow: () -> Flow<CapabilityStatus?>,
    private val notificationFlow: () -> Flow<Notification>,
    private val refreshCapabilities: suspend (List<SelectiveStatusJob>) -> Unit,
    private val vehicleFlow: () -> Flow<Vehicle?>,
    private val saveNotificationFlow: suspend () -> Unit,
    private val refreshCapabilitiesUseCase: suspend () -> Result<List<VehicleCapabilityParameters>>,
    private val refreshGarage: suspend () -> Result<Unit>,
    private val refreshTelvaTiaUseCase: suspend () -> Unit,
    private val addMelriNiaModeSmartCardUseCase: suspend (Vehicle?) -> Unit,
) : Daemon() {

    override suspend fun initJob(): Job = coroutineScope {
        launch { handleNotification() }
    }

    /**
     * Suspends for as long as the notification flow runs, handling one notification at a time.
     */
    suspend fun handleNotification() {
        notificationFlow().collect { notification -> handle(notification) }
    }

    private suspend fun handle(notification: Notification) {
        when (notification) {
            is Notification.VehicleListUpdated -> refreshGarage()
            is Notification.SmartCardsUpdate -> saveNotificationFlow()
            is Notification.UserIdentProcessCompleted -> {
                refreshCapabilitiesUseCase()
                refreshTelvaTiaUseCase()
            }
            is Notification.VinNotification -> handleVehicleNotification(notification)
            else -> Unit
        }
    }

    /**
     * Only notifications for the selected vehicle are handled: its status is the one refreshed.
     */
    private suspend fun handleVehicleNotification(notification: Notification.VinNotification) {
        val vehicle = vehicleFlow().first()
        if (vehicle == null || vehicle.vin != notification.vin) return
        if (notification is Notification.VehicleMelriNiaRecommended) {
            addMelriNiaModeSmartCardUseCase(vehicle)
            return
        }
        refreshCapabilities(notificationMapper.map(notification, capabilityStatusFlow().first()))
    }
}
