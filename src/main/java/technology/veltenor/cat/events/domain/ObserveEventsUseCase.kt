/*
 * Synchronous use case that ignores its Unit input and returns the repository's event flow. Events
 * arrive only once that flow is collected.
 */
package technology.veltenor.cat.events.domain

import kotlinx.coroutines.flow.Flow

import technology.veltenor.cat.usecase.domain.SynchronousUseCase

class ObserveEventsUseCase<Event>(
    private val localEventRepository: LocalEventRepository<Event>
) : SynchronousUseCase<Unit, Flow<Event>> {

    override fun invoke(input: Unit): Flow<Event> {
        return localEventRepository.observe()
    }
}
