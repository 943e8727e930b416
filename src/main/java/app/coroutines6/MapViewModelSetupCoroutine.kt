/*
 * Several functions subscribe to one MapViewModel flow and hand each value to a
 * MapViewModelFlowCollector built from the view model and a distinct integer.
 * handleCapabilityStatus and moveToVehiclePoi instead act once on a flow's first value. A
 * collecting call suspends while its flow stays open, so calls made in sequence in one coroutine
 * would hold back the ones after it.
 */
package app.coroutines6

import app.compose.screens4.LambdaDispatcher
import com.daldazo.lib.ui.asMoveEvent
import com.daldazo.ui.map.main.MapViewModel
import com.daldazo.ui.map.main.PoiItem
import com.daldazo.ui.map.main.RouteUpdateCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest

internal suspend fun MapViewModel.observeBottomSheetState() {
    bottomSheetDelegate.bottomSheetState.collect(MapViewModelFlowCollector(this, 0))
}
internal suspend fun MapViewModel.collectLocationFlow() {
    locationFlow().collect(MapViewModelFlowCollector(this, 1))
}
internal suspend fun MapViewModel.collectParkingFlow() {
    parkingFlow().collect(MapViewModelFlowCollector(this, 2))
}
internal suspend fun MapViewModel.collectRouteFlow() {
    routeFlow().collect(MapViewModelFlowCollector(this, 3))
}
internal suspend fun MapViewModel.handleCapabilityStatus() {
    val capabilityStatus = capabilityStatusFlow().first()
    // Checks run in a fixed priority: license modal, services dialog, location modal, then a
    // generic location error. The first that applies wins, and nothing at all is shown when
    // shouldShowNothing holds.
    if (!shouldShowNothing(capabilityStatus)) {
        if (shouldShowLicenseMissingModal(capabilityStatus))
        {
            showLicenseModal();

        } else {
            if (shouldShowServicesDialog(capabilityStatus))
            {
                showServicesDialog(capabilityStatus);

            } else {
                if (shouldShowLocationModal(capabilityStatus))
                {
                    showLocationModal();

                } else {
                    showOtherLocationErrorDialog();
                }
            }
        }
    }
}
internal suspend fun MapViewModel.openRoutingOrCompass() {
    if (catNavigationEnabled())
    {
        openCatGarteNo();

    } else {
        openCompassWebView();
    }
}
internal suspend fun MapViewModel.updateCicPhone() {
    // A failed market config lookup leaves no phone number
    cicPhone = cicContactProvider().getOrNull()?.cicContact?.phone
}
internal suspend fun MapViewModel.collectSelectedPoiRoute() {
    // Pairing the selected POI with the filter makes a change to either one emit again. The outer
    // distinctUntilChanged takes LambdaDispatcher(21) as its equivalence test, so pairs it judges
    // equal to the previous one are dropped.
    combine(poiController.getSelectedPoiItemFlow().distinctUntilChanged(), filterFlow) { selectedPoi, filter -> selectedPoi to filter }.distinctUntilChanged(LambdaDispatcher(21)).collect(RouteUpdateCollector(this))

}
internal suspend fun MapViewModel.observeParkingVisibility() {
    parkingPositionVisibilityFlow(capabilityStatusFlow(), this).collect(MapViewModelFlowCollector(this, 5))
}
internal suspend fun MapViewModel.observeVehicleLocation() {
    // transformLatest cancels the work for the previous vehicle location when a new one arrives,
    // so only the newest location's output reaches the collector.
    vehicleLocationFlow.transformLatest(vehicleLocationUpdateFlatMap(this)).collect(MapViewModelFlowCollector(this, 6))
}
internal suspend fun MapViewModel.moveToVehiclePoi() {
    // This reads a single snapshot of the POIs, and nothing happens when it holds no vehicle POI.
    val poisData = poiController.getPoisDataFlow().first()
    val vehiclePoi = poisData.pois.firstOrNull({ poi ->
    poi is PoiItem.PoiVehicle})
    if (vehiclePoi != null)
    {
        mapBehaviorEvents.post(vehiclePoi.coordinates.asMoveEvent());

        selectPoi(vehiclePoi);
    }
}
