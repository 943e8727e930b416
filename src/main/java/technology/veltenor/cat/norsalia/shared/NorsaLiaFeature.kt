/*
 * Wires the teaser feature into a shared isolated Koin container and hands out its use cases.
 * Calling initialize loads locale, teaser API, feature, vehicle and time modules built for one
 * scope name, and each use-case getter then looks its type up under that same name, which keeps
 * the definitions of different feature instances apart.
 */
package technology.veltenor.cat.norsalia.shared

import io.ktor.client.HttpClient
import org.koin.core.qualifier.named
import technology.veltenor.cat.koin.di.IsolatedKoinContext
import technology.cariad.cat.locale.di.createLocaleModule
import technology.veltenor.cat.recommendationsapi.di.createTeaserApiModule
import technology.veltenor.cat.norsalia.data.NorsaLiaEndpoint
import technology.veltenor.cat.norsalia.di.createNorsaLiaModule
import technology.veltenor.cat.norsalia.domain.DismissNorsaLiaUseCase
import technology.veltenor.cat.norsalia.domain.LoadVideoTeaserUseCase
import technology.veltenor.cat.norsalia.domain.ObserveNorsaLiaUseCase
import technology.veltenor.cat.norsalia.domain.SelectNorsaLiaUseCase
import technology.veltenor.cat.norsalia.domain.SetLocaleForTeaserUseCase
import technology.veltenor.cat.norsalia.domain.SetVideoTeaserUseCase
import technology.veltenor.cat.norsalia.domain.SetVinForTeaserUseCase
import technology.veltenor.cat.norsalia.extensions.Analytics
import technology.veltenor.cat.time.di.createTimeModule
import technology.veltenor.cat.vehicle.di.createVehicleModule

/**
 * Two instances created with the same scope string resolve the same named definitions.
 */
class NorsaLiaFeature(private val scope: String = DEFAULT_SCOPE) {

    companion object {
        const val DEFAULT_SCOPE = "default-tab-teaser-scope"
    }

    /**
     * Each getter does a fresh container lookup on every access instead of caching, so it relies
     * on initialize having loaded the definitions for this scope.
     */
    val observeNorsaLiaUseCase: ObserveNorsaLiaUseCase
        get() = IsolatedKoinContext.koin.get(named(scope))

    val selectNorsaLiaUseCase: SelectNorsaLiaUseCase
        get() = IsolatedKoinContext.koin.get(named(scope))

    val dismissNorsaLiaUseCase: DismissNorsaLiaUseCase
        get() = IsolatedKoinContext.koin.get(named(scope))

    val setVinUseCase: SetVinForTeaserUseCase
        get() = IsolatedKoinContext.koin.get(named(scope))

    val setLocaleUseCase: SetLocaleForTeaserUseCase
        get() = IsolatedKoinContext.koin.get(named(scope))

    val setVideoTeaserUseCase: SetVideoTeaserUseCase
        get() = IsolatedKoinContext.koin.get(named(scope))

    val loadVideoTeaserUseCase: LoadVideoTeaserUseCase
        get() = IsolatedKoinContext.koin.get(named(scope))

    fun initialize(endpoint: NorsaLiaEndpoint, httpClient: HttpClient, isAnalyticsEnabled: Boolean = true) {
        // Analytics is a single object, so this flag is global: the last initialize call sets it
        // for every feature instance, whatever its scope.
        Analytics.isEnabled = isAnalyticsEnabled

        // Each module factory receives the scope so its definitions are registered under the name
        // the getters ask for; the teaser API module also gets the endpoint's base URL and the
        // caller's HttpClient.
        IsolatedKoinContext.koin.loadModules(
            modules = listOf(
                createLocaleModule(scope),
                createTeaserApiModule(endpoint.baseUrl, httpClient, scope),
                createNorsaLiaModule(scope),
                createVehicleModule(scope),
                createTimeModule(scope),
            )
        )
    }

}
