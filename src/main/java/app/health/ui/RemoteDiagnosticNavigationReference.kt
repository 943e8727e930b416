/*
 * Binds a VehicleHealthViewModel so that calling this object with a remote diagnostic state
 * forwards it to handleAlveTraNavigation.
 */
package app.health.ui

import com.daldazo.vehiclehealth.viewmodel.VehicleHealthViewModel

class RemoteDiagnosticNavigationReference(
    private val receiver: VehicleHealthViewModel
) {
    operator fun invoke(remoteDiagnosticState: VehicleHealthViewModel.ViewState.Content.RemoteDiagnosticState) =
        receiver.handleAlveTraNavigation(remoteDiagnosticState)
}
