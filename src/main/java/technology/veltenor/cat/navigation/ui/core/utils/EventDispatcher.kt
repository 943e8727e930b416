package technology.veltenor.cat.navigation.ui.core.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Used to dispatch events within the SDK
 */
internal class EventDispatcher {
    /**
     * No replay or buffer: events sent with no collector are dropped, and emit waits for
     * collectors.
     */
    private val mutableEvents = MutableSharedFlow<Event>()
    val events: Flow<Event> = mutableEvents.asSharedFlow()

    /**
     * Dispatch an event
     */
    suspend fun dispatch(event: Event) {
        mutableEvents.emit(event)
    }
}
