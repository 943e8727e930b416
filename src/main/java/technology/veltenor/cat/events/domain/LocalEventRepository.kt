/*
 * Contract for an event channel: producers call a suspending emit and observers read a flow.
 */
package technology.veltenor.cat.events.domain

import kotlinx.coroutines.flow.Flow

interface LocalEventRepository<Event> {
    suspend fun emit(event: Event)
    fun observe(): Flow<Event>
}
