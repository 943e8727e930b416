/*
 * Collects the view model's vehicle flow until cancelled, skipping consecutive emissions that the
 * given equivalence treats as equal.
 */
package app.vehicle.lambdas

import com.daldazo.ui.vehicle.main.VehicleViewModel
import kotlinx.coroutines.flow.distinctUntilChanged
import app.callbacks6.PreviewLambda

suspend fun collectVehicleFlow(viewModel: VehicleViewModel) {
    viewModel.observeVehicle().distinctUntilChanged(PreviewLambda(16)).collect ( GarageRoleFunctionAdapter(viewModel) )
}
