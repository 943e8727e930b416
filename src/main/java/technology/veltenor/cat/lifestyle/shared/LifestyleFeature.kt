package technology.veltenor.cat.lifestyle.shared

import android.content.Context
import io.ktor.client.HttpClient
import org.koin.core.qualifier.named
import technology.veltenor.cat.koin.di.IsolatedKoinContext
import technology.veltenor.cat.koin.di.createContextModule
import technology.veltenor.cat.lifestyle.data.LifestyleEndpoint
import technology.veltenor.cat.lifestyle.di.createLifestyleModule
import technology.veltenor.cat.lifestyle.domain.FetchElliOverviewUseCase
import technology.veltenor.cat.lifestyle.domain.FetchLifestyleUseCase
import technology.veltenor.cat.lifestyle.domain.FetchNewsFeedUseCase
import technology.veltenor.cat.lifestyle.domain.ObserveLifestyleUseCase
import technology.veltenor.cat.lifestyle.domain.SetLocaleForLifestyleUseCase
import technology.veltenor.cat.lifestyle.domain.SetVinForLifestyleUseCase
import technology.veltenor.cat.lifestyleapi.di.createLifestyleApiModule
import technology.cariad.cat.locale.di.createLocaleModule
import technology.veltenor.cat.vehicle.di.createVehicleModule

/**
 * A factory to create references to Lifestyle features.
 */
class LifestyleFeature(private val scope: String = DEFAULT_SCOPE) {

    companion object {
        /**
         * This is the qualifier used when no scope is given. All features built without an
         * explicit scope therefore share the same definitions and must be initialized only once
         * between them.
         */
        internal const val DEFAULT_SCOPE = "default-lifestyle-scope"
    }

    /**
     * Initialize the [LifestyleFeature]. Must be called before any use cases can resolve
     * their own dependencies.
     *
     * @param endpoint Contains the base URL of the backend to use.
     * @param httpClient A configured instance of a [HttpClient] that can be used to perform
     *                   network requests.
     * @param context A context, used to create the context module.
     */
    fun initialize(
        endpoint: LifestyleEndpoint,
        httpClient: HttpClient,
        context: Context,
    ) {
        // Every module is registered under the same scope qualifier that the getters pass to
        // named(scope), so a use case resolves only inside the scope it was loaded with. Each
        // scope string must be initialized before its getters run, or Koin cannot find the
        // definitions. Different scope strings keep separate definition sets in the one shared
        // isolated Koin instance.
        IsolatedKoinContext.koin
            .loadModules(
                listOf(
                    createContextModule(context, scope),
                    createLocaleModule(scope),
                    createVehicleModule(scope),
                    createLifestyleModule(scope),
                    createLifestyleApiModule(endpoint.baseUrl, httpClient, scope),
                ),
            )
    }

    /** Returns an instance of a [SetVinForLifestyleUseCase]. */
    fun getSetVinUseCase(): SetVinForLifestyleUseCase =
        IsolatedKoinContext.koin
            .get(qualifier = named(scope))

    /** Returns an instance of a [SetLocaleForLifestyleUseCase]. */
    fun getSetLocaleUseCase(): SetLocaleForLifestyleUseCase =
        IsolatedKoinContext.koin
            .get(qualifier = named(scope))

    /** Returns an instance of a [FetchNewsFeedUseCase]. */
    fun getFetchNewsFeedUseCase(): FetchNewsFeedUseCase =
        IsolatedKoinContext.koin
            .get(qualifier = named(scope))

    /** Returns an instance of a [FetchElliOverviewUseCase]. */
    fun getFetchElliOverviewUseCase(): FetchElliOverviewUseCase =
        IsolatedKoinContext.koin
            .get(qualifier = named(scope))

    /** Returns an instance of a [ObserveLifestyleUseCase]. */
    fun getObserveLifestyleUseCase(): ObserveLifestyleUseCase =
        IsolatedKoinContext.koin
            .get(qualifier = named(scope))

    /** Returns an instance of a [FetchLifestyleUseCase]. */
    fun getFetchLifestyleUseCase(): FetchLifestyleUseCase =
        IsolatedKoinContext.koin
            .get(qualifier = named(scope))

}
