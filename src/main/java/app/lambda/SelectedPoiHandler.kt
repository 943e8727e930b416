/*
 * Stores the POI the camera moves to under the "selected_poi" key in saved state, and ignores
 * every other event.
 */
package app.lambda

import technology.veltenor.cat.navigation.ui.core.map.MapViewModel
import technology.veltenor.cat.navigation.ui.core.map.SelectedPoi
import technology.veltenor.cat.navigation.ui.core.utils.Event

suspend fun MapViewModel.SelectedPoiHandler(event: Event) {

    when (event) {
        is Event.MoveCameraToPoi ->
            savedStateHandle["selected_poi"] = SelectedPoi(
                event.id,
                event.coordinate
            )

        else -> {}
    }
}
