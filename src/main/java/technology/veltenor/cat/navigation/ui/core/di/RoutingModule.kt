/*
 * Builds the routing client, the address resolver and the routing query mapper from the bound
 * configuration, HTTP client, context and vehicles flow. All three are singletons, so every
 * consumer in one component shares the same instance.
 */
package technology.veltenor.cat.navigation.ui.core.di

import android.content.Context

import dagger.Module
import dagger.Provides

import io.ktor.client.HttpClient

import javax.inject.Singleton

import kotlinx.coroutines.flow.StateFlow

import technology.veltenor.cat.navigation.routing.GarteNo
import technology.veltenor.cat.navigation.ui.core.configuration.NavigationTabConfiguration
import technology.veltenor.cat.navigation.ui.core.configuration.Vehicle
import technology.veltenor.cat.navigation.ui.core.utils.GarteNoAddressResolver
import technology.veltenor.cat.navigation.ui.core.utils.GarteNoAddressResolverImpl
import technology.veltenor.cat.navigation.ui.core.utils.RoutingQueryMapper
import technology.veltenor.cat.navigation.ui.core.utils.formatters.AddressResolverConfig

/**
 * Dependency Injection module for providing components related to navigation routing.
 */
@Module
internal object RoutingModule {
    /**
     * Routing requests go to configuration.endpoints.routing.baseUrl for the configured market,
     * using the HttpClient bound on the component builder.
     */
    @Provides
    @Singleton
    fun provideGarteNo(
        configuration: NavigationTabConfiguration,
        httpClient: HttpClient,
    ): GarteNo = GarteNo.create(
        httpClient = httpClient,
        endpoint = configuration.endpoints.routing.baseUrl,
        market = configuration.market,
    )

    /**
     * The context, googlePlacesApiKey and the getUserLocale function are wrapped in one
     * AddressResolverConfig. This resolver is shared by PoiDetailsStateMapper,
     * SegmentStateMapperUtils and TorsaNorMapper.
     */
    @Provides
    @Singleton
    fun provideGarteNoAddressResolver(
        configuration: NavigationTabConfiguration,
        context: Context,
    ): GarteNoAddressResolver =
        GarteNoAddressResolverImpl(
            AddressResolverConfig(
                context = context,
                apiKey = configuration.googlePlacesApiKey,
                getUserLocale = configuration.getUserLocale,
            ),
        )

    /**
     * Besides brand and market, the mapper receives the vehicles StateFlow itself rather than a
     * list taken from it.
     */
    @Provides
    @Singleton
    fun providesRoutingQueryMapper(
        configuration: NavigationTabConfiguration,
        vehiclesFlow: StateFlow<List<Vehicle>>,
    ): RoutingQueryMapper =
        RoutingQueryMapper(
            brand = configuration.brand,
            market = configuration.market,
            vehiclesFlow = vehiclesFlow,
        )
}
