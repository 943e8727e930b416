/*
 * Lets a wake-up status flow collector emit the Idle status in one call.
 */
package app.coroutines5

import com.daldazo.domain.models.vehicle.WakeUpStatus
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<WakeUpStatus>.emitIdleWakeUpStatus() {
    emit(WakeUpStatus.Idle)
}
