/*
 * Turns an active flag and an activation status into a flow. If active with activation started, it
 * builds a flow from FlowBuilderLambda(2, 2, null). If active otherwise, it emits nothing. If
 * inactive, it emits a single Unit.
 */
package app.garage

import app.flows.FlowBuilderLambda
import com.daldazo.domain.models.vehicle.enrollment.ActivationStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

public class ActivationFlowLambda : suspend (Boolean, ActivationStatus) -> Flow<Any?> {
  override suspend fun invoke(isActive: Boolean, activationStatus: ActivationStatus): Flow<Any?> {
      if (isActive) {
        if (activationStatus.state == ActivationStatus.State.ActivationStarted) {
          return flow(FlowBuilderLambda(2, 2, null))
        } else {
          return emptyFlow()
        }
      } else {
        return flowOf(Unit)
      }
  }
}
