/*
 * Decides where a charging action leads: to the data saving mode screen when the vehicle supports
 * it and it is enabled, and otherwise to the charging modal.
 */
package app.vehicle.lambdas

import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.ui.vehicle.main.VehicleViewModel
import kotlinx.coroutines.flow.first

class DataSavingModeCheck(
    private val viewModel: VehicleViewModel
) {
    suspend fun check() {
        if (!viewModel.isDataSavingModeSupported()) {
            viewModel.navigateToChargingModal()
            return
        }

        // Suspends until the status flow emits, and uses only that first value.
        val isDataSavingModeEnabled = viewModel.dataSavingModeStatus.withCapabilityPriority().first()
        if (isDataSavingModeEnabled) {
            viewModel.navigator.rootAction(MainNavigationDirections.toDataSavingMode())
        } else {
            viewModel.navigateToChargingModal()
        }
    }
}
