/*
 * Returns the LifestyleEvent Flow from the injected ObserveEventsUseCase unchanged, fitting it to
 * the SynchronousUseCase shape with a Unit input.
 */
package technology.veltenor.cat.lifestyleui.domain

import kotlinx.coroutines.flow.Flow
import technology.veltenor.cat.events.domain.ObserveEventsUseCase
import technology.veltenor.cat.lifestyleui.model.LifestyleEvent
import technology.veltenor.cat.usecase.domain.SynchronousUseCase
import technology.veltenor.cat.usecase.domain.invoke

class ObserveLifestyleEventsUseCase(
    private val observe: ObserveEventsUseCase<LifestyleEvent>
) : SynchronousUseCase<Unit, Flow<LifestyleEvent>> {

    override fun invoke(input: Unit): Flow<LifestyleEvent> {
        // Calls the imported no-argument invoke extension, so the Unit input goes unused.
        return observe.invoke()
    }
}
