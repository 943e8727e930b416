package technology.veltenor.cat.navigation.di

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

fun createNavigationModule(scope: String): Module {
    // Every definition lives in the Koin scope named by the caller.
    val scopeQualifier = named(scope)
    return module {
        // Scoped definitions give one instance per open scope, shared by every lookup inside that
        // scope and dropped when it closes.
        scope(scopeQualifier) {
            scoped { NavigationValidator(get()) }
            scoped { NavigationFactory(get(), get(), get()) }
            scoped {
                // bind lets consumers resolve this instance as NavigationService as well as by its
                // concrete type.
                NavigationServiceImpl(
                    authProvider = get(),
                    navigationFactory = get(),
                    facadeFactory = get(),
                    updateFactory = get(),
                )
            }.bind<NavigationService>()
        }

        scope(scopeQualifier) {
            // Registered under a qualifier, so it resolves only when requested with that same
            // name.
            scoped(named(NavigationUpdateProvider.MAPS_URL_QUALIFIER)) {
                NavigationUpdateProvider(
                    endpointProvider = get(),
                    networkActionFactory = get(),
                    baseUrlKey = NavigationUpdateProvider.MAPS_URL_QUALIFIER,
                )
            }
        }

        scope(scopeQualifier) {
            // Parameters given for this factory are passed on to the qualified provider lookup.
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
