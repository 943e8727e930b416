/*
 * Mode picks which of four view model flows to collect. Each of these calls suspends while its
 * flow runs, and any other mode does a single parking refresh.
 */
package navigation.maptab.coroutines

import com.daldazo.cat.garteno.ui.maptab.CatNavMapViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

suspend fun navMapStart(mode: Int, viewModel: CatNavMapViewModel) {
	when (mode) {
		// The coordinate check's result reaches collector mode 1 as the locale Boolean.
		0 -> viewModel.configChangesFlowSupplier()
			.map { viewModel.checkAndFetchCoordinateAction() }
			.collect(NavMapFlowCollector(viewModel, 1))
		
		1 -> combine(
			viewModel.catVehiclesSupplier(),
			viewModel.settingsFlowSupplier(),
			viewModel::updateMapAndSettingsInfoAction
		).collect()
		
		// distinctUntilChanged on both sources skips permission checks when neither location nor
		// GPS state changed.
		2 -> combine(
			viewModel.mapToBoolean(viewModel.locationStateFlowSupplier()).distinctUntilChanged(),
			viewModel.gpsEnabledFlowSupplier().distinctUntilChanged(),
			viewModel::checkForGPSAndLocationPermission
		).collect()
		
		// Consent values go to collector mode 2.
		3 -> viewModel.googleMapsConsentSupplier()
			.collect(NavMapFlowCollector(viewModel, 2))
		else -> viewModel.refreshParkingLocationAction()
	}
}
