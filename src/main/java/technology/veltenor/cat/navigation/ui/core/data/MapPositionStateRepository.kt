package technology.veltenor.cat.navigation.ui.core.data

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import technology.veltenor.cat.navigation.domain.BoundingBox
import technology.veltenor.cat.navigation.domain.Coordinate

/**
 * A repository holding the state of the map.
 */
class MapPositionStateRepository @Inject constructor(
        private val mapInfoDataSource: MapPositionStateInMemoryDataSource
) {

    /**
     * Returns a flow emitting updates to the map position.
     */
    fun getMapPositionStateFlow(): Flow<MapPositionState> = mapInfoDataSource.getMapPositionStateFlow()

    /**
     * Returns the bounding box of the map.
     */
    fun getMapBoundingBox(): BoundingBox = mapInfoDataSource.getMapBoundingBox()

    /**
     * Returns the center coordinate of the map.
     */
    fun getMapCenter(): Coordinate = mapInfoDataSource.getMapCenter()

    /**
     * Returns the state of the map.
     */
    fun getMapPositionState(): MapPositionState = mapInfoDataSource.getMapPositionState()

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
        // This passes straight to the data source, which stores the state in memory. The three
        // Coordinate parameters must stay in the order center, northeast, southwest, since a swap
        // compiles. Reads through this repository see the new state as soon as this returns.
        mapInfoDataSource.updateMapPositionState(center, northeast, southwest)
    }
}
