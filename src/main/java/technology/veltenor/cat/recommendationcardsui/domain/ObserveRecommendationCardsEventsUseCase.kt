/*
 * Exposes a flow of recommendation card events by delegating to an injected generic events
 * observer, with no input and no filtering or mapping of its own.
 */
package technology.veltenor.cat.recommendationcardsui.domain

import kotlinx.coroutines.flow.Flow
import technology.veltenor.cat.events.domain.ObserveEventsUseCase
import technology.veltenor.cat.recommendationcardsui.model.Event
import technology.veltenor.cat.usecase.domain.SynchronousUseCase
import technology.veltenor.cat.usecase.domain.invoke

class ObserveRecommendationCardsEventsUseCase(
    private val observe: ObserveEventsUseCase<Event>
) : SynchronousUseCase<Unit, Flow<Event>> {
    override fun invoke(input: Unit): Flow<Event> {
        return observe()
    }
}
