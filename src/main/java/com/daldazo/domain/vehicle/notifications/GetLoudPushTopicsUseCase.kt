/*
 * Turns the selected vehicle's capability status stream into a stream of loud push topic lists,
 * recomputed on each emission. Capabilities whose service or operation is missing are dropped. The
 * notification topic mapper turns each remaining capability into topics, with the two enablement
 * flags and the full capability list as inputs. The per-capability lists are merged and
 * deduplicated.
 */
package com.daldazo.domain.vehicle.notifications

import com.daldazo.domain.models.notification.NotificationTopic
import com.daldazo.domain.models.notification.NotificationTopicsMapper
import com.daldazo.domain.models.vehicle.status.CapabilityStatus
import com.daldazo.domain.repository.SelectedVehicleRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetLoudPushTopicsUseCase(
    private val selectedVehicleRepository: SelectedVehicleRepository,
    private val notificationTopicsMapper: NotificationTopicsMapper,
    private val isMobileDeviceKeyNotificationsEnabledUseCase: () -> Boolean,
    private val isVSRPushNotificationEnabledUseCase: () -> Boolean,
) {
    /**
     * Both flag lambdas are re-read for each capability on every emission, so a flag change
     * applies from the next status. A null status or null capability list emits null, not an empty
     * list.
     */
    operator fun invoke(): Flow<List<NotificationTopic>?> = selectedVehicleRepository.capabilityStatusFlow
        .map { capabilityStatus: CapabilityStatus? ->
            val result = capabilityStatus
                ?.capabilities
                ?.filter { capability ->
                    !capability.isServiceMissing() && !capability.isOperationMissing()
                }
                ?.mapNotNull { capability ->
                    notificationTopicsMapper.mapCapabilityToLoudPushTopics(
                        capability,
                        isMobileDeviceKeyNotificationsEnabledUseCase(),
                        isVSRPushNotificationEnabledUseCase(),
                        capabilityStatus.capabilities
                    )
                }
                ?.flatten()
                ?.distinct()

            result
        }
}
