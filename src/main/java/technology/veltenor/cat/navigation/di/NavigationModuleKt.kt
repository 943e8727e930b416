/*
 * Builds a Koin module whose definitions all carry the qualifier named after the caller's string.
 * The destination store is one shared single, while the navigate and observe use cases are
 * factories: each request builds a new use case, but all of them wrap that one store. All other
 * types are scoped, with one instance per Koin scope created under that same name, and they are
 * wired to each other through get(), so they resolve only inside such a scope.
 */
package technology.veltenor.cat.navigation.di

import app.di.definitions3.DefinitionLambda
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import technology.veltenor.cat.navigation.domain.LocalDestinationRepository
import technology.veltenor.cat.navigation.domain.NavigateUseCase
import technology.veltenor.cat.navigation.domain.ObserveDestinationUseCase

fun createNavigationModule(scope: String): Module {
    // Every definition lives in the Koin scope named by the caller.
    val scopeQualifier = named(scope)
    return module {
        // The features' in-app destinations under the scope's name, as their entry points and
        // use case factories resolve them: one destination store, its navigate and observe use
        // cases (app/di/definitions3/DefinitionLambda 13 builds the store).
        single<LocalDestinationRepository>(scopeQualifier, definition = DefinitionLambda(13) as Definition<LocalDestinationRepository>)
        // The repository is registered only under the qualifier, so it must be fetched with
        // get(scopeQualifier); a plain get() would not find it.
        factory<NavigateUseCase>(scopeQualifier) { NavigateUseCase(get(scopeQualifier)) }
        factory<ObserveDestinationUseCase>(scopeQualifier) { ObserveDestinationUseCase(get(scopeQualifier)) }

        scope(scopeQualifier) {
            scoped { NavigationValidator(get()) }
            scoped { NavigationFactory(get(), get(), get()) }
            scoped {
                // bind lets the same scoped instance be resolved as NavigationService as well as
                // by its own class, so both lookups in one scope return one object.
                NavigationServiceImpl(
                    authProvider = get(),
                    navigationFactory = get(),
                    facadeFactory = get(),
                    updateFactory = get(),
                )
            }.bind<NavigationService>()
        }

        scope(scopeQualifier) {
            scoped(named(NavigationUpdateProvider.MAPS_URL_QUALIFIER)) {
                NavigationUpdateProvider(
                    endpointProvider = get(),
                    networkActionFactory = get(),
                    baseUrlKey = NavigationUpdateProvider.MAPS_URL_QUALIFIER,
                )
            }
        }

        scope(scopeQualifier) {
            // Parameters passed when this factory is resolved are forwarded unchanged to the
            // provider lookup, so the provider's resolution sees the caller's parameters.
            scoped { parametersHolder ->
                NavigationUpdateFactory(
                    navigationUpdateProvider = get(
                        qualifier = named("MAPS_URL"),
                        parameters = { parametersHolder },
                    ),
                    networkSseActionFactory = get(),
                )
            }
        }

        scope(scopeQualifier) {
            scoped { FacadeValidator() }
            scoped { NavigationFacadeProvider(get(), get()) }
            scoped { NavigationFacadeFactory(get()) }
        }
    }
}
