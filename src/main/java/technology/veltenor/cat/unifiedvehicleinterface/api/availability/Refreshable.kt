package technology.veltenor.cat.unifiedvehicleinterface.api.availability

import kotlinx.coroutines.flow.StateFlow

/**
 * An object whose data can be reloaded on demand, with observable progress.
 */
interface Refreshable {
    /**
     * Returns whether a refresh operation is currently ongoing for this object.
     */
    val isRefreshing: StateFlow<Boolean>

    /**
     * Performs a refresh operation for this object.
     */
    suspend fun refresh(): Result<Unit>
}
