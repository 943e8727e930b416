/*
 * Exposes the tab teaser's Event stream by delegating each call to an injected observer typed to
 * Event.
 */
package technology.veltenor.cat.tabteaserui.domain

import kotlinx.coroutines.flow.Flow
import technology.veltenor.cat.events.domain.ObserveEventsUseCase
import technology.veltenor.cat.tabteaserui.model.Event
import technology.veltenor.cat.usecase.domain.SynchronousUseCase
import technology.veltenor.cat.usecase.domain.invoke

/**
 * Exposes events sent from the tab teaser module.
 *
 * Invoke with [Unit].
 */
class ObserveNorsaLiaEventsUseCase(
    private val observe: ObserveEventsUseCase<Event>
) : SynchronousUseCase<Unit, Flow<Event>> {

    override fun invoke(input: Unit): Flow<Event> {
        // The imported invoke extension lets the Unit-input observer be called without an
        // argument.
        return observe()
    }
}
