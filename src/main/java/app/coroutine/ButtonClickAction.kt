/*
 * Trip summary extension that passes the loaded trip's segment states to the maps trip intent
 * builder.
 */
package app.coroutine

import technology.veltenor.cat.navigation.ui.core.poidetails.intent.PoiDetailsIntentBuilder
import technology.veltenor.cat.navigation.ui.core.tripsummary.TripSummaryState
import technology.veltenor.cat.navigation.ui.core.tripsummary.TripSummaryViewModel
import technology.veltenor.cat.navigation.ui.core.utils.UIState

/**
 * Only a UIState.Success triggers the builder; any other UI state makes the call a no-op.
 */
suspend fun TripSummaryViewModel.onMapsTripIntentClicked() {
    (uiState.value as? UIState.Success)?.let { state ->
        poiDetailsIntentBuilder.mapsTripIntent((state.value as TripSummaryState).segmentStates)
    }
}
