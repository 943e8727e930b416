/*
 * Opens the VIN scanner only when the ML consent use case returns true; otherwise it does nothing.
 */
package com.daldazo.ui.vehicle.newvehicle

internal suspend fun VinInputViewModel.VinScanNavigationLambda() {

    val MLConsentState = getMLConsentStateUseCase()

    if (MLConsentState) {
        navigator.action(
            VinInputFragmentDirections.toVinScan()
        )
    }
}
