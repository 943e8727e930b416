/*
 * Coroutine block that asks the view model's event dispatcher to move the camera to one POI's id
 * and the coordinate fixed at construction.
 */
package app.coroutines12

import kotlinx.coroutines.CoroutineScope
import technology.veltenor.cat.navigation.domain.Coordinate
import technology.veltenor.cat.navigation.ui.core.poidetails.PoiDetailsViewModel
import technology.veltenor.cat.navigation.ui.core.utils.Event

class MoveCameraToPoiLambda(
    private val viewModel: PoiDetailsViewModel,
    private val poiId: String,
    private val coordinate: Coordinate,
) : suspend CoroutineScope.() -> Unit {
    /**
     * The CoroutineScope receiver goes unused, and Unit.also yields Unit once the dispatch has
     * run.
     */
    override suspend fun CoroutineScope.invoke() = Unit.also {
        viewModel.eventDispatcher.dispatch(Event.MoveCameraToPoi(poiId = poiId, location = coordinate))
    }
}
