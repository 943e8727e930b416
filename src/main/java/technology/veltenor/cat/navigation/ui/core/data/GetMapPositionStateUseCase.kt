/*
 * Returns the repository's current map position state, asking the repository again on every call.
 */
package technology.veltenor.cat.navigation.ui.core.data

import javax.inject.Inject

class GetMapPositionStateUseCase @Inject constructor(
    private val repository: MapPositionStateRepository
) {

    operator fun invoke(): MapPositionState {
        return repository.getMapPositionState()
    }
}
