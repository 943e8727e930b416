/*
 * Routes each emitted value to one of three view model actions, chosen once by the kind passed at
 * construction.
 */
package app.vehicle.lambdas

import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.ui.vehicle.main.VehicleViewModel
import kotlinx.coroutines.flow.FlowCollector

class VehicleFlowCollector(val viewModel: VehicleViewModel, val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?)
    { when {
        kind == 0 -> {
            // The cast throws ClassCastException for a value that is not a Vehicle before any
            // modal is shown.
            val vehicle = value as Vehicle
            viewModel.showChangeUserRoleModalIfNeeded()
        }
        kind == 1 -> {
            viewModel.showDataSavingModeSyncModal(value as Boolean)
        }
        else ->
        { viewModel.onActivateMelriNiaModePressed(value as Boolean)
        }
    }
    }
}
