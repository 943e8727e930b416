package technology.veltenor.cat.navigation.ui.core.data

import kotlinx.coroutines.flow.Flow

import technology.veltenor.cat.navigation.domain.BoundingBox
import technology.veltenor.cat.navigation.domain.Coordinate

/**
 * In memory data source for the current state of the map.
 */
class MapPositionStateInMemoryDataSource(private val inMemoryStorage: InMemoryStorage<MapPositionState>) {

    /**
     * This is a read-only view of the storage, taken once, so every caller gets the same flow.
     */
    private val mapPositionStateFlow: Flow<MapPositionState> = inMemoryStorage.asFlow()

    /**
     * Returns a flow emitting updates to the map position.
     */
    fun getMapPositionStateFlow(): Flow<MapPositionState> = mapPositionStateFlow

    /**
     * Returns the bounding box of the map.
     */
    fun getMapBoundingBox(): BoundingBox = inMemoryStorage.current.boundingBox

    /**
     * Returns the center coordinate of the map.
     */
    fun getMapCenter(): Coordinate = inMemoryStorage.current.center

    /**
     * Returns the state of the map.
     */
    fun getMapPositionState(): MapPositionState = inMemoryStorage.current

    /**
     * Updates the position of the map.
     *
     * @param center the new center coordinate of the map.
     * @param northeast the new northeast coordinate of the map bounds.
     * @param southwest the new southwest coordinate of the map bounds.
     */
    fun updateMapPositionState(
            center: Coordinate,
            northeast: Coordinate,
            southwest: Coordinate
    ) {
        // The argument order is northeast, then southwest; all three parameters are Coordinate, so
        // a swap still compiles.
        val box = BoundingBox(northeast, southwest)
        val mapPositionState = MapPositionState(center, box)
        // The whole state is replaced in one step, so center and bounding box never come from
        // different updates.
        inMemoryStorage.update(mapPositionState)
    }
}
