/*
 * Gives the home screen its widget lists as a flow, taken from the plugin repository only when
 * online and the vehicle's enrollment is Completed.
 */
package home

import com.daldazo.domain.home.GetWidgetsFlowUseCase
import com.daldazo.domain.models.vehicle.EnrollmentStatus
import com.daldazo.domain.models.vehicle.Vehicle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach

class WidgetsFlowProducer(
    private val widgetsFlowUseCase: GetWidgetsFlowUseCase,
) {
    suspend fun produce(
        isOnline: Boolean,
        vehicle: Vehicle?,
    ): Flow<List<*>> =
        if (isOnline && vehicle?.enrollmentStatus == EnrollmentStatus.Completed) {
            // Each emitted list is logged with its size before it reaches collectors.
            widgetsFlowUseCase.pluginRepository.getWidgets().onEach(
                WidgetCountLogger::log,
            )
        } else {
            // An offline state or a null vehicle gives one empty list, and the flow then
            // completes.
            flowOf(emptyList())
        }
}
