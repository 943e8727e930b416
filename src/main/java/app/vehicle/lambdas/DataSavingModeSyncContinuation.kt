/*
 * Opens the view model's data saving mode sync modal with a null argument.
 */
package app.vehicle.lambdas

import com.daldazo.ui.vehicle.main.VehicleViewModel

class DataSavingModeSyncContinuation(private val viewModel: VehicleViewModel) {
    suspend fun run() {
        viewModel.showDataSavingModeSyncModal(null)
    }
}
