/*
 * Wraps the ObserveEventsUseCase bound under the namedModule.name qualifier in a new
 * ObserveNorsaLiaEventsUseCase, once per call from the module's factory definition.
 */
package technology.veltenor.cat.tabteaserui.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import technology.veltenor.cat.events.domain.ObserveEventsUseCase
import technology.veltenor.cat.koin.di.NamedModule
import technology.veltenor.cat.tabteaserui.domain.ObserveNorsaLiaEventsUseCase
import technology.veltenor.cat.tabteaserui.model.Event

internal class ObserveNorsaLiaEventsUseCaseFactory(
    val namedModule: NamedModule
) : Function2<Scope, ParametersHolder, Any> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): ObserveNorsaLiaEventsUseCase {
        // The Event type argument is erased, so Koin matches only on ObserveEventsUseCase and the
        // qualifier.
        val oeuc: ObserveEventsUseCase<Event> = scope.get(named(namedModule.name))
        return ObserveNorsaLiaEventsUseCase(oeuc)
    }
}
