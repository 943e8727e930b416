/*
 * Picks the screen after VIN entry: the scanner when the ML consent check is disabled or consent
 * is already given, otherwise the consent screen.
 */
package com.daldazo.ui.vehicle.newvehicle

internal suspend fun VinInputViewModel.navigateAfterVinInput() {
    if (!isMLConsentCheckEnabledUseCase.invoke()) {
        navigator.action(VinInputFragmentDirections.toVinScan())
        return
    }
    if (getMLConsentStateUseCase()) {
        navigator.action(VinInputFragmentDirections.toVinScan())
    } else {
        navigator.action(VinInputFragmentDirections.toMlConsent())
    }
}
