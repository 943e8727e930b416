/*
 * Suspending use case that passes each input event straight to the repository's emit, so it
 * suspends for as long as that emit does.
 */
package technology.veltenor.cat.events.domain

import technology.veltenor.cat.usecase.domain.SuspendUseCase

class EmitEventUseCase<Event>(
    private val localEventRepository: LocalEventRepository<Event>
) : SuspendUseCase<Event, Unit> {

    override suspend operator fun invoke(input: Event) {
        localEventRepository.emit(input)
    }

}
