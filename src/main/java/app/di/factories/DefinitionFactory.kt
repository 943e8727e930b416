/*
 * Builds one dependency for a Koin-based setup, chosen by a fixed integer index given at
 * construction. Each instance holds a module and an index. When invoked with a scope, it resolves
 * every constructor argument from that scope under the qualifier named after the module's name.
 * Indices 0 to 14 produce use cases and a view model. Any other index produces the in-memory
 * locale repository.
 */
package app.di.factories

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import technology.veltenor.cat.events.domain.EmitEventUseCase
import technology.veltenor.cat.events.domain.LocalEventRepository
import technology.veltenor.cat.events.domain.ObserveEventsUseCase
import technology.veltenor.cat.koin.di.NamedModule
import technology.cariad.cat.locale.data.InMemoryLocaleRepository
import technology.cariad.cat.locale.data.LocaleResource
import technology.cariad.cat.locale.domain.GetLocaleUseCase
import technology.cariad.cat.locale.domain.LocaleRepository
import technology.cariad.cat.locale.domain.ObserveLocaleUseCase
import technology.veltenor.cat.navigation.domain.LocalDestinationRepository
import technology.veltenor.cat.navigation.domain.NavigateUseCase
import technology.veltenor.cat.navigation.domain.ObserveDestinationUseCase
import technology.veltenor.cat.vehicle.domain.GetVinUseCase
import technology.veltenor.cat.vehicle.domain.LocalVinRepository
import technology.veltenor.cat.vehicle.domain.ObserveVinUseCase
import technology.veltenor.cat.videoplayer.domain.LocalPlayerConfigRepository
import technology.veltenor.cat.videoplayer.domain.LocalPlayerRepository
import technology.veltenor.cat.videoplayer.domain.ObserveMediaSourceUseCase
import technology.veltenor.cat.videoplayer.domain.ObservePlayerConfigUseCase
import technology.veltenor.cat.videoplayer.domain.ObservePlayerStateUseCase
import technology.veltenor.cat.videoplayer.domain.SetMediaSourceUseCase
import technology.veltenor.cat.videoplayer.domain.SetPlayerConfigUseCase
import technology.veltenor.cat.videoplayer.domain.SetPlayerStateUseCase
import technology.veltenor.cat.videoplayer.presentation.VideoPlayerViewModel

/**
 * Matches the shape of Koin's definition function type (Scope, ParametersHolder) -> Any, and the
 * index fixes which object every call returns.
 */
class DefinitionFactory(private val module: NamedModule, private val index: Int) : (Scope, ParametersHolder) -> Any {
    /**
     * The parametersHolder argument is never read. Each argument comes from scope.get with the
     * module-name qualifier and a null parameters lambda, so a call fails if nothing of that type
     * is registered under that name.
     */
    override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any = when (index) {
        // Indices 0 and 1 resolve the same type and qualifier, so both use cases get whatever
        // instance the scope returns for it.
        0 -> EmitEventUseCase(scope.get<LocalEventRepository>(named(module.name), null))
        1 -> ObserveEventsUseCase(scope.get<LocalEventRepository>(named(module.name), null))

        2 -> GetVinUseCase(scope.get<LocalVinRepository>(named(module.name), null))
        3 -> ObserveVinUseCase(scope.get<LocalVinRepository>(named(module.name), null))

        // Config use cases (4, 5) and media-source or state use cases (6 to 9) depend on two
        // different repository types.
        4 -> SetPlayerConfigUseCase(scope.get<LocalPlayerConfigRepository>(named(module.name), null))
        5 -> ObservePlayerConfigUseCase(scope.get<LocalPlayerConfigRepository>(named(module.name), null))
        6 -> SetMediaSourceUseCase(scope.get<LocalPlayerRepository>(named(module.name), null))
        7 -> ObserveMediaSourceUseCase(scope.get<LocalPlayerRepository>(named(module.name), null))
        8 -> SetPlayerStateUseCase(scope.get<LocalPlayerRepository>(named(module.name), null))
        9 -> ObservePlayerStateUseCase(scope.get<LocalPlayerRepository>(named(module.name), null))
        // All three use cases are looked up under the same qualifier, so definitions for indices
        // 8, 5 and 7 must be registered under that module name.
        10 -> VideoPlayerViewModel(
            scope.get<SetPlayerStateUseCase>(named(module.name), null),
            scope.get<ObservePlayerConfigUseCase>(named(module.name), null),
            scope.get<ObserveMediaSourceUseCase>(named(module.name), null),
        )

        11 -> NavigateUseCase(scope.get<LocalDestinationRepository>(named(module.name), null))
        12 -> ObserveDestinationUseCase(scope.get<LocalDestinationRepository>(named(module.name), null))

        // Any index outside 0..14, such as 15 or -1, falls to the else branch, which creates
        // InMemoryLocaleRepository.
        13 -> GetLocaleUseCase(scope.get<LocaleRepository>(named(module.name), null))
        14 -> ObserveLocaleUseCase(scope.get<LocaleRepository>(named(module.name), null))
        else -> InMemoryLocaleRepository(
            scope.get<LocaleResource>(named(module.name), null)
        )
    }
}
