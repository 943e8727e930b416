/*
 * Holds events in memory on one shared flow. emit pushes to it, and observe returns a read-only
 * view of the same flow.
 */
package technology.veltenor.cat.events.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import technology.veltenor.cat.events.domain.LocalEventRepository

internal class InMemoryEventRepository<Event> : LocalEventRepository<Event> {

    /**
     * The flow has no replay or buffer, so emit waits for every current collector, and events sent
     * while no collector exists are dropped.
     */
    private val eventFlow = MutableSharedFlow<Event>()

    override suspend fun emit(event: Event) {
        eventFlow.emit(event)
    }

    override fun observe(): Flow<Event> {
        return eventFlow.asSharedFlow()
    }

}
