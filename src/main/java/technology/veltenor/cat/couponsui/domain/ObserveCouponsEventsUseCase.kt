package technology.veltenor.cat.couponsui.domain

import kotlinx.coroutines.flow.Flow
import technology.veltenor.cat.couponsui.model.CouponsEvent
import technology.veltenor.cat.events.domain.ObserveEventsUseCase
import technology.veltenor.cat.usecase.domain.SynchronousUseCase
import technology.veltenor.cat.usecase.domain.invoke

/**
 * Use case for observing flow of Coupons events
 * @param observe observe use case
 */
class ObserveCouponsEventsUseCase(
    private val observe: ObserveEventsUseCase<CouponsEvent>,
) : SynchronousUseCase<Unit, Flow<CouponsEvent>> {

    /**
     * Returns observe() as it is, so emission, buffering and completion follow
     * ObserveEventsUseCase for CouponsEvent.
     */
    override fun invoke(input: Unit): Flow<CouponsEvent> =
        observe()
}
