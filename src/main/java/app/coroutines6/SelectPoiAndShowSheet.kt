package app.coroutines6

import com.daldazo.domain.vehicle.SendToVehicleState
import com.daldazo.ui.map.main.MapViewModel
import com.daldazo.ui.map.main.PoiItem
import kotlinx.coroutines.flow.firstOrNull

/**
 * Selects the given POI item and, if the selection was accepted, shows the bottom sheet for it
 * together with the current send-to-vehicle state.
 *
 * @param poiItem The POI to be selected.
 */
internal suspend fun MapViewModel.selectPoiAndShowSheet(poiItem: PoiItem) {
    // The state is read before selection; an empty flow falls back to NotAvailable.
    val sendToVehicleState = observeSendToVehicleState().firstOrNull() ?: SendToVehicleState.NotAvailable

    // The sheet opens only when the delegate accepts the selection.
    if (poisDelegate.setSelectedPoi(poiItem)) {
        bottomSheetDelegate.showBottomSheet(sendToVehicleState, poiItem)
    }
}
