/*
 * Builds this feature's dependency graph inside the shared isolated Koin container and hands out
 * its use cases from there. initialize sets the analytics switch, then creates six modules that
 * all receive the same scope string, and loads them. Every use-case property then resolves its
 * type from the container with that scope as qualifier. Properties can only resolve after
 * initialize has loaded the modules, and reset unloads the same module list again.
 */
package technology.veltenor.cat.obrilio.shared

import android.content.Context
import io.ktor.client.HttpClient
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import technology.veltenor.cat.obrilio.data.ObriLioEndpoint
import technology.veltenor.cat.obrilio.di.createObriLioModule
import technology.veltenor.cat.obrilio.domain.AddToCartUseCase
import technology.veltenor.cat.obrilio.domain.FetchObriLioUseCase
import technology.veltenor.cat.obrilio.domain.GetObriLioFeatureFlagsUseCase
import technology.veltenor.cat.obrilio.domain.LoadObriLioUseCase
import technology.veltenor.cat.obrilio.domain.ObserveObriLioInfoUseCase
import technology.veltenor.cat.obrilio.domain.ObserveObriLioUseCase
import technology.veltenor.cat.obrilio.domain.ObserveSelectedProductUseCase
import technology.veltenor.cat.obrilio.domain.SetObriLioCountryUseCase
import technology.veltenor.cat.obrilio.domain.SetLocaleForObriLioUseCase
import technology.veltenor.cat.obrilio.domain.SetSelectedProductUseCase
import technology.veltenor.cat.obrilio.domain.SetVinForObriLioUseCase
import technology.veltenor.cat.obrilio.domain.StoreSeenProductsUseCase
import technology.veltenor.cat.obrilio.extensions.Analytics
import technology.veltenor.cat.obrilio.model.ObriLioFeatureFlags
import technology.veltenor.cat.inappshopapi.di.createObriLioApiModule
import technology.veltenor.cat.koin.di.IsolatedKoinContext
import technology.veltenor.cat.koin.di.createContextModule
import technology.cariad.cat.locale.di.createLocaleModule
import technology.veltenor.cat.storage.di.createStorageModule
import technology.veltenor.cat.vehicle.di.createVehicleModule

/**
 * Every lookup here is qualified by named(scope), so the loaded modules must register their
 * definitions under that same qualifier for the getters to find them.
 */
class ObriLioFeature(private val scope: String = DEFAULT_SCOPE) {

    /**
     * Holds the list built by the latest initialize so that reset unloads those same module
     * objects; while still empty, reset unloads nothing.
     */
    private var modules: List<Module> = emptyList()

    /**
     * Each read of these getters performs a fresh container lookup instead of caching a result;
     * whether it yields the same object each time depends on how the definition is registered.
     */
    internal val obriLioFeatureFlagsUseCase: GetObriLioFeatureFlagsUseCase
        get() = IsolatedKoinContext.koin.get<GetObriLioFeatureFlagsUseCase>(qualifier = named(scope))

    val observeObriLioInfoUseCase
        get() = IsolatedKoinContext.koin.get<ObserveObriLioInfoUseCase>(qualifier = named(scope))

    internal val fetchObriLioUseCase
        get() = IsolatedKoinContext.koin.get<FetchObriLioUseCase>(qualifier = named(scope))

    val setVinUseCase
        get() = IsolatedKoinContext.koin.get<SetVinForObriLioUseCase>(qualifier = named(scope))

    val setLocaleUseCase
        get() = IsolatedKoinContext.koin.get<SetLocaleForObriLioUseCase>(qualifier = named(scope))

    internal val setObriLioCountryUseCase
        get() = IsolatedKoinContext.koin.get<SetObriLioCountryUseCase>(qualifier = named(scope))

    val loadObriLioUseCase
        get() = IsolatedKoinContext.koin.get<LoadObriLioUseCase>(qualifier = named(scope))

    val observeObriLioUseCase: ObserveObriLioUseCase
        get() = IsolatedKoinContext.koin.get<ObserveObriLioUseCase>(qualifier = named(scope))

    internal val setSelectedProductUseCase
        get() = IsolatedKoinContext.koin.get<SetSelectedProductUseCase>(qualifier = named(scope))

    internal val observeSelectedProductUseCase: ObserveSelectedProductUseCase
        get() = IsolatedKoinContext.koin.get<ObserveSelectedProductUseCase>(qualifier = named(scope))

    val storeSeenProductsUseCase: StoreSeenProductsUseCase
        get() = IsolatedKoinContext.koin.get<StoreSeenProductsUseCase>(qualifier = named(scope))

    internal val addToCartUseCase: AddToCartUseCase
        get() = IsolatedKoinContext.koin.get<AddToCartUseCase>(qualifier = named(scope))

    companion object {
        // Used when no scope is passed, so every feature created without one shares this
        // qualifier.
        const val DEFAULT_SCOPE = "default-inapp-shop-scope"
    }

    fun initialize(
        endpoint: ObriLioEndpoint,
        httpClient: HttpClient,
        context: Context,
        featureFlags: ObriLioFeatureFlags = ObriLioFeatureFlags.productionObriLioFeatureFlags,
        isAnalyticsEnabled: Boolean = true
    ) {
        // Set on Analytics directly rather than per scope, so the last initialize call decides it
        // for every instance.
        Analytics.isEnabled = isAnalyticsEnabled

        // The endpoint contributes only its baseUrl, which goes with the caller's HttpClient to
        // the API module; featureFlags reaches only the feature module.
        modules = listOf(
            createContextModule(context = context, scope = scope),
            createLocaleModule(scope = scope),
            createVehicleModule(scope = scope),
            createObriLioModule(scope = scope, featureFlags = featureFlags),
            createStorageModule(scope = scope),
            createObriLioApiModule(
                obriLioBaseUrl = endpoint.baseUrl,
                httpClient = httpClient,
                scope = scope
            )
        )
        // Loading comes after modules is assigned, so reset can later unload exactly this list.
        IsolatedKoinContext.koin.loadModules(modules)
    }

    fun reset() {
        IsolatedKoinContext.koin.unloadModules(modules)
    }
}
