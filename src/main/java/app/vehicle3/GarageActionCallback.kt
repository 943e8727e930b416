/*
 * Routes a one-argument callback to one of three GarageViewModel handlers chosen by action: 0 and
 * 1 ignore the argument, every other value passes it on as a VehicleEnrollmentKind.
 */
package app.vehicle3

import com.daldazo.ui.vehicle.garage.GarageViewModel
import com.daldazo.ui.vehicle.garage.VehicleEnrollmentKind

class GarageActionCallback(
    val viewModel: GarageViewModel,
    val action: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (action) {
            0 -> {
                viewModel.onQrCodePressed()
            }
            1 -> {
                viewModel.onVinPressed()
            }
            else -> {
                viewModel.onContinueEnrollment(p1 as VehicleEnrollmentKind)
            }
        }
    }
}
