/*
 * Hands a map's center and its northeast and southwest corners to the map position repository
 * unchanged and in that order.
 */
package technology.veltenor.cat.navigation.ui.core.data

import javax.inject.Inject

import technology.veltenor.cat.navigation.domain.Coordinate

internal class UpdateMapPositionStateUseCase @Inject constructor(
    private val repository: MapPositionStateRepository,
) {
    operator fun invoke(
        center: Coordinate,
        northeast: Coordinate,
        southwest: Coordinate,
    ) {
        repository.updateMapPositionState(center, northeast, southwest)
    }
}
