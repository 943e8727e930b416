/*
 * Forwards an untyped callback argument, cast to a climate status, to the view model's climate
 * handler.
 */
package app.vehicle.lambdas

import com.daldazo.domain.vehicle.clima.GetClimateStatusUseCase
import com.daldazo.ui.vehicle.main.VehicleViewModel

class ClimaStatusHandler(private val viewModel: VehicleViewModel) : (Any) -> Unit {
    override fun invoke(param: Any) {
        viewModel.onClimaPressed(param as GetClimateStatusUseCase.ClimateStatus)
    }
}
