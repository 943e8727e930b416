/*
 * Turns a charging toggle into a suspend lambda that takes a CoroutineScope, with invoke
 * delegating to chargingToggleLambda. It first asks the alert delegate about the power budget and
 * play protection. If either returns true, it only forces a state update. Otherwise it may
 * navigate to intelligent power saving, then sends analytics and starts or stops charging
 * according to newAction.
 */
package app.charging3

import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.ui.vehicle.charging.ChargingViewModel
import kotlinx.coroutines.CoroutineScope

class ChargingToggleLambda(
    private val viewModel: ChargingViewModel,
    private val newAction: Boolean
) : suspend (CoroutineScope) -> Unit {
    suspend fun chargingToggleLambda() {
        // The play protection check is only consulted when this power budget check returned false.
        if (viewModel.capabilityStatusAlertDelegate.alertIfPowerBudgetReached(
                Capability.Charging
            )
        ) {
            this.viewModel.forceUpdateState()
        } else if (viewModel.capabilityStatusAlertDelegate.alertIfIsInPlayProtection(
                Capability.Charging
            )
        ) {
            this.viewModel.forceUpdateState()
        } else {
            // The navigation does not end the toggle: analytics and the start or stop call still
            // run afterwards.
            if (viewModel.shouldShowIntelligentPowerSavingModal()) {
                viewModel.navigator.rootAction(
                    MainNavigationDirections.toIntelligentPowerSaving()
                )
            }
            viewModel.sendChargingAnalytics(newAction)
            if (!newAction) {
                viewModel.onStopCharging()
            } else {
                viewModel.startCharging()
            }
        }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        return chargingToggleLambda()
    }
}
