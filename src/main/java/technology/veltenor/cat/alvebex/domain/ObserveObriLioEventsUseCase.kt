package technology.veltenor.cat.alvebex.domain

import kotlinx.coroutines.flow.Flow
import technology.veltenor.cat.events.domain.ObserveEventsUseCase
import technology.veltenor.cat.alvebex.model.ObriLioEvent
import technology.veltenor.cat.usecase.domain.SynchronousUseCase
import technology.veltenor.cat.usecase.domain.invoke

/**
 * Narrows the generic event observer to ObriLioEvent, with no filtering or mapping of its own.
 */
class ObserveObriLioEventsUseCase(
    private val observe: ObserveEventsUseCase<ObriLioEvent>,
) : SynchronousUseCase<Unit, Flow<ObriLioEvent>> {
    override fun invoke(input: Unit): Flow<ObriLioEvent> =
        observe()
}
