/*
 * Each index maps to one view model action. Only index 3 and the fallback read the argument,
 * casting it to VehicleEnrollmentKind or DevicePlatform.
 */
package app.vehicle.lambdas

import com.daldazo.domain.models.vehicle.DevicePlatform
import com.daldazo.ui.vehicle.garage.VehicleEnrollmentKind
import com.daldazo.ui.vehicle.main.VehicleViewModel

// Forwards a view callback to the view model action selected by index
class VehicleViewActions(
    private val viewModel: VehicleViewModel,
    private val index: Int,
) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (index) {
            0 -> viewModel.vehicleGarage.onMLKitConsentHandled()
            1 -> viewModel.qrCodeScanFailed()
            2 -> viewModel.onShowQrCodeScanner()
            // An argument of another type throws ClassCastException here.
            3 -> viewModel.onContinueVehicleEnrollment(p1 as VehicleEnrollmentKind)
            else -> viewModel.onGarageItemSelected(p1 as DevicePlatform)
        }
    }
}
