package technology.veltenor.cat.navigation.ui.core.data

import kotlinx.coroutines.flow.Flow

/**
 * Cached storage of the data.
 * The actual cached data is available via [asFlow] or [current]
 */
interface Storage<T> {
    /**
     * Data from the storage as Flow.
     * Any update in data via [update] call will be reflected as an update on this [Flow]
     */
    fun asFlow(): Flow<T>
    /**
     * Current contents of cached data.
     */
    val current: T
    /**
     * Updates data in the storage.
     * All active/subscribed Flow observes updated data
     * @param data new data to be set/stored in the Storage.
     */
    fun update(data: T)
}
