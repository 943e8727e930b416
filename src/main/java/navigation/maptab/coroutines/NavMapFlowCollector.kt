/*
 * Handles values from map view model flows, and mode picks the action. Mode 0 ignores the value
 * and refreshes the vehicle location. Mode 1 casts it to a locale Boolean, and any other mode to a
 * consent Boolean.
 */
package navigation.maptab.coroutines

import com.daldazo.cat.garteno.ui.maptab.CatNavMapViewModel
import kotlinx.coroutines.flow.FlowCollector

class NavMapFlowCollector(private val viewModel: CatNavMapViewModel, private val mode: Int) :
	FlowCollector<Any?> {
	
	override suspend fun emit(value: Any?) {
		when (mode) {
			0 -> viewModel.updateVehicleLocation()
			1 -> {
				val locale = value as Boolean
				viewModel.navigationStrings.reloadStrings()
				// The locale change is emitted only when the navigation SDK exists.
				if (viewModel.navigationSDK != null) viewModel.localeChangedFlow.emit(locale)
			}
			
			else -> {
				val consent = value as Boolean
				if (consent) {
					viewModel.collectLocationState()
					viewModel.collectCatVehicles()
				}
				viewModel.googleConsentFlow.value = consent
			}
		}
	}
	
}
