/*
 * Enrolls a vehicle from a URI. It parses a VIN and opens the URI in a web view when no VIN is
 * found. Otherwise it checks the QR code and then marks the vehicle enrolled or shows an error.
 */
package app.vehicle.lambdas

import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.domain.models.vehicle.CheckQRCodeArguments
import com.daldazo.ui.vehicle.main.VehicleViewModel
import timber.log.Timber

class VinUriEnrollment(
    private val viewModel: VehicleViewModel,
    private val uri: String
) {
    suspend fun enroll() {
        val result = runCatching { viewModel.getVinFromUri(uri) }
        // When parsing throws, it logs the error, shows the enrollment error and stops.
        result.onFailure {
            Timber.e(Error("Error parsing VIN from URI", it))
            viewModel.showEnrollmentError()
            return
        }

        val vin = result.getOrNull()
        if (vin == null) {
            // The URI is kept on the view model before navigating to the web view.
            viewModel.pendingEnrollmentUri = uri
            viewModel.navigator.rootAction(
                MainNavigationDirections.toWebView(uri, viewModel.webViewArgumentGenerator.generate())
            )
            return
        }

        // Preparation runs before the QR check. A failed check shows the same error as a parse
        // failure.
        viewModel.prepareEnrollment()
        val enrollResult = viewModel.checkQRCode(CheckQRCodeArguments(vin, uri))
        if (enrollResult.isSuccess) {
            viewModel.vehicleEnrolled(vin)
        } else {
            viewModel.showEnrollmentError()
        }
    }
}
