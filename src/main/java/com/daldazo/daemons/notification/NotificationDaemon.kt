/*
 * Keeps the device's notification setup in step with sign-in and the garage. Two coroutines run
 * side by side: one passes the device settings status to NotificationSettingsCollector only while
 * a signed-in user has at least one vehicle, and the other hands each new non-null vehicle list to
 * VehicleListCollector. Both collectors receive this daemon. subscribeToTopics builds topic names
 * from a user-level topic plus per-capability topics and submits them with the device id.
 */
package com.daldazo.daemons.notification

import com.daldazo.common.architecture.Daemon
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.notification.CreateOrRestoreNotificationSettingsArgs
import com.daldazo.domain.models.notification.DeviceNotificationSettingsStatus
import com.daldazo.domain.models.notification.NotificationTopic
import com.daldazo.domain.models.notification.NotificationTopicsMapper
import com.daldazo.domain.models.notification.SubscribeToTopicsArgs
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.models.vehicle.status.CapabilityStatus
import com.daldazo.domain.models.vehicle.status.VehicleCapability
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import app.notifications.flow.NotificationSettingsCollector
import app.notifications.flow.settingsStatusPair
import app.notifications.flow.VehicleListCollector

class NotificationDaemon(
    private val isAuthenticated: () -> Flow<Boolean>,
    private val isMobileDeviceKeyNotificationsEnabledUseCase: () -> Boolean,
    private val isVSRPushNotificationEnabledUseCase: () -> Boolean,
    private val getGarageFlowUseCase: () -> Flow<AsyncResult<List<Vehicle>>>,
    private val subscribeToTopicsUseCase: suspend (args: SubscribeToTopicsArgs) -> Result<Unit>,
    private val notificationTopicsMapper: NotificationTopicsMapper,
    private val getDeviceNotificationSettingsStatusUseCase: () -> Flow<DeviceNotificationSettingsStatus>,
    @JvmField internal val restoreNotificationSettingsUseCase: suspend (
        args: CreateOrRestoreNotificationSettingsArgs
    ) -> Unit,
    @JvmField internal val createNotificationSettingsUseCase: suspend (
        args: CreateOrRestoreNotificationSettingsArgs
    ) -> Unit,
    internal val getCapabilityStatusUseCase: suspend (
        url: String
    ) -> Result<CapabilityStatus>,
) : Daemon() {
    /**
     * coroutineScope returns only after both launched collections complete, and its value is the
     * Job of the second launch.
     */
    override suspend fun initJob(): Job = coroutineScope {
        launch { startObservingNotificationSettingsStatus() }
        launch { startSubscribeToNotificationTopics() }
    }

    private suspend fun startObservingNotificationSettingsStatus() {
        // Example: signed in with an empty garage gives false, so every status is dropped until a
        // vehicle appears. distinctUntilChanged then forwards a status only when it differs from
        // the last one forwarded.
        combine(
            combine(
                isAuthenticated(),
                getGarageFlowUseCase().map { it.value },
                // Notifications are displayed while signed in with a vehicle in the garage.
                { authenticated, vehicles -> authenticated && !vehicles.isNullOrEmpty() }
            ),
            getDeviceNotificationSettingsStatusUseCase(),
            ::settingsStatusPair
        // Only pass the settings status on while notifications are to be displayed
        ).mapNotNull { (displayNotification, status) -> status.takeIf { displayNotification } }
            .distinctUntilChanged()
            .collect(NotificationSettingsCollector(this))
    }

    private suspend fun startSubscribeToNotificationTopics() {
        // Nulls are removed after distinctUntilChanged, so the sequence [A], null, [A] reaches the
        // collector as [A] twice.
        getGarageFlowUseCase()
            .map { it.value }
            .distinctUntilChanged()
            .filterNotNull()
            .collect(VehicleListCollector(this))
    }

    /**
     * Returns the Result of subscribeToTopicsUseCase. Only capabilities whose status is empty
     * yield topics, and both feature flags are read again for each such capability.
     */
    internal suspend fun subscribeToTopics(
        deviceId: String,
        capabilities: List<VehicleCapability>
    ) = buildList {
        // Always placed first. If its name is null, the filterNotNull below drops it.
        add(NotificationTopic.UserCapabilities.vcfTopicName)

        // Capabilities the mapper returns null for add nothing. Topics without a name are skipped.
        val capabilitiesTopics = capabilities
            .filter { it.status.isEmpty() }
            .mapNotNull {
                notificationTopicsMapper.mapCapabilityToTopics(
                    it,
                    isMobileDeviceKeyNotificationsEnabledUseCase(),
                    isVSRPushNotificationEnabledUseCase()
                )
            }
            .flatten()
            .mapNotNull { topic -> topic.vcfTopicName }

        // Duplicate names are kept.
        addAll(capabilitiesTopics)
    }.filterNotNull().let { topics ->
        subscribeToTopicsUseCase(
            SubscribeToTopicsArgs(
                deviceId,
                topics
            )
        )
    }
}
