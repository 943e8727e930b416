/*
 * Suspending view-model helpers: one loads the secure element filter and builds data from it, and
 * the other stores the selected vehicle's VIN.
 */
package profiledevelopment

import com.daldazo.ui.profile.development.DevelopmentViewModel
import kotlinx.coroutines.flow.first

internal suspend fun DevelopmentViewModel.loadSecureElementFilter() {
    secureFilter = getSecureElementUseCase()
    buildData(secureFilter)
}

internal suspend fun DevelopmentViewModel.loadSelectedVin() {
    // Takes a single emission; a null vehicle stores a null VIN.
    _secureElementSelectedVin = getSelectedVehicleUseCase().first()?.vin
}
