/*
 * Exposes the repository's map position state as a Flow, handing back getMapPositionStateFlow's
 * result unchanged.
 */
package technology.veltenor.cat.navigation.ui.core.data

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetMapPositionStateFlowUseCase @Inject constructor(
    private val repository: MapPositionStateRepository
) {
    operator fun invoke(): Flow<MapPositionState> {
        return repository.getMapPositionStateFlow()
    }
}
