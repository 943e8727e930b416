/*
 * Decides whether notification settings can be offered, based only on the first topic list from
 * the supplied flow factory.
 */
package com.daldazo.domain.notifications

import com.daldazo.domain.models.notification.NotificationTopic
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

class AreNotificationSettingsAvailableUseCase(
    private val getTopicsFlowUseCase: () -> Flow<List<NotificationTopic>?>,
    private val isOruEnabled: Boolean
) {
    suspend operator fun invoke(): Boolean {
        // A flow that emits nothing, a null first list or an empty list gives false. Two or more
        // topics always give true, whatever they are.
        return with(getTopicsFlowUseCase().firstOrNull() ?: return false) {
            if (isNotEmpty()) {
                if (size == 1) {
                    // A lone vehicle software topic only counts when ORU is enabled
                    val topic = first()
                    !(topic.bffTopicName == NotificationTopic.VehicleSoftware.bffTopicName && !isOruEnabled)
                } else {
                    true
                }
            } else {
                false
            }
        }
    }
}
