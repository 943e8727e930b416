/*
 * Wires the data layer into Dagger. The companion object's @Provides methods build the WelteTro
 * client, repositories, search and POI use cases with explicit arguments, while the @Binds methods
 * map three use-case interfaces to their implementations. Most bindings are @Singleton, so one
 * instance per component is shared by every consumer. The search response mapper and the map
 * search use case are unscoped and built anew for each injection. One SearchResultStore instance
 * reaches all three search use cases and the POI details use case, and GetAllDestinationsUseCase,
 * bound at the bottom, feeds both the POI details and favorite-order use cases.
 */
package technology.veltenor.cat.navigation.ui.core.di

import dagger.Binds
import dagger.Module
import dagger.Provides
import io.ktor.client.HttpClient
import java.time.LocalDateTime
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.flow.StateFlow
import technology.veltenor.cat.weltetro.WelteTro
import technology.veltenor.cat.navigation.data.repository.RouteOptionsRepository
import technology.veltenor.cat.navigation.routing.GarteNo
import technology.veltenor.cat.navigation.search.SearchApi
import technology.veltenor.cat.navigation.ui.core.configuration.NavigationTabConfiguration
import technology.veltenor.cat.navigation.ui.core.configuration.Vehicle
import technology.veltenor.cat.navigation.ui.core.data.AddFavoriteUseCase
import technology.veltenor.cat.navigation.ui.core.data.AddFavoriteUseCaseImpl
import technology.veltenor.cat.navigation.ui.core.data.GetAllDestinationsUseCase
import technology.veltenor.cat.navigation.ui.core.data.GetAllDestinationsUseCaseImpl
import technology.veltenor.cat.navigation.ui.core.data.GetFullPoiDetailsUseCase
import technology.veltenor.cat.navigation.ui.core.data.GetFullPoiDetailsUseCaseImpl
import technology.veltenor.cat.navigation.ui.core.data.MapSearchUseCase
import technology.veltenor.cat.navigation.ui.core.data.RemoveFromFavoritesUseCase
import technology.veltenor.cat.navigation.ui.core.data.RemoveFromFavoritesUseCaseImpl
import technology.veltenor.cat.navigation.ui.core.data.RoutingRepository
import technology.veltenor.cat.navigation.ui.core.data.RoutingRepositoryImpl
import technology.veltenor.cat.navigation.ui.core.data.SaveStartSoCUseCase
import technology.veltenor.cat.navigation.ui.core.data.SearchResultStore
import technology.veltenor.cat.navigation.ui.core.data.SearchUseCase
import technology.veltenor.cat.navigation.ui.core.data.SearchUseCaseImpl
import technology.veltenor.cat.navigation.ui.core.data.UpdateFavoriteDestinationOrderUseCase
import technology.veltenor.cat.navigation.ui.core.data.UpdateFavoriteDestinationOrderUseCaseImpl
import technology.veltenor.cat.navigation.ui.core.location.DeviceLocationProvider
import technology.veltenor.cat.navigation.ui.core.search.SearchResponseMapper
import technology.veltenor.cat.navigation.ui.core.tripsummary.RouteGuidanceMapper
import technology.veltenor.cat.navigation.ui.core.utils.formatters.ChargingPowerFormatter
import technology.veltenor.cat.navigation.ui.core.utils.formatters.DistanceFormatter
import technology.veltenor.cat.navigation.ui.core.utils.formatters.PriceFormatter

@Module
internal interface DataModule {
    companion object {
        /**
         * Chooses between two WelteTro factory calls by a case-sensitive substring test on the
         * configured base URL. When the URL contains "bff" anywhere, the client is created with
         * the configuration's token provider and the injected HttpClient is not used; otherwise
         * the shared HttpClient is passed and no token provider is given.
         */
        @Provides
        @Singleton
        fun provideWelteTro(
            httpClient: HttpClient,
            configuration: NavigationTabConfiguration,
        ) = if (configuration.endpoints.welteTro.baseUrl.contains("bff")) {
            WelteTro.create(
                tokenProvider = configuration.tokenProvider,
                endpoint = configuration.endpoints.welteTro
            )
        } else {
            WelteTro.create(
                endpoint = configuration.endpoints.welteTro,
                httpClient = httpClient
            )
        }

        /**
         * Passes bound references to the repository's routeOptions and update, so the use case
         * reads and writes through this repository instance on each call instead of holding values
         * captured here.
         */
        @Provides
        @Singleton
        fun provideSaveStartSoCUseCase(
            routeOptionsRepository: RouteOptionsRepository
        ): SaveStartSoCUseCase {
            return SaveStartSoCUseCase(
                routeOptionsRepository::routeOptions,
                routeOptionsRepository::update,
            )
        }

        @Provides
        @Singleton
        @JvmStatic
        fun provideRoutingRepository(garteNo: GarteNo): RoutingRepository {
            return RoutingRepositoryImpl(
                garteNo = garteNo,
            )
        }

        /**
         * Unscoped, so each injection site gets its own mapper. The clock is passed as
         * LocalDateTime::now, so the time is taken whenever the mapper calls it, not when the
         * mapper is built.
         */
        @Provides
        fun provideSearchResponseTransformer(
            distanceFormatter: DistanceFormatter,
            chargingPowerFormatter: ChargingPowerFormatter,
            priceFormatter: PriceFormatter,
            vehiclesFlow: StateFlow<List<Vehicle>>,
            configuration: NavigationTabConfiguration,
        ): SearchResponseMapper {
            return SearchResponseMapper(
                distanceFormatter = distanceFormatter,
                chargingPowerFormatter = chargingPowerFormatter,
                priceFormatter = priceFormatter,
                getCurrentLocalDateTime = LocalDateTime::now,
                vehiclesFlow = vehiclesFlow,
                poiDetailsStrings = configuration.navigationResources.poiDetailsResources.strings,
                getUserLocale = configuration.getUserLocale
            )
        }

        /**
         * Singleton, so this one store is handed to every search use case and to the POI details
         * use case below; its constructor argument is set only here.
         */
        @Provides
        @Singleton
        fun provideSearchResultStore(): SearchResultStore {
            return SearchResultStore(50)
        }

        @Provides
        @Singleton
        @Named("searchUseCase")
        fun provideSearchUseCase(
            searchApi: SearchApi,
            deviceLocationProvider: DeviceLocationProvider,
            searchResultStore: SearchResultStore,
            transformer: SearchResponseMapper,
        ): SearchUseCase {
            return SearchUseCaseImpl(
                searchApi,
                deviceLocationProvider,
                searchResultStore,
                transformer,
            )
        }

        @Provides
        @Singleton
        @Named("fullScreenSearchUseCase")
        fun provideFullScreenSearchUseCase(
            searchApi: SearchApi,
            deviceLocationProvider: DeviceLocationProvider,
            searchResultRepository: SearchResultStore,
            searchResponseMapper: SearchResponseMapper,
        ): SearchUseCase {
            return SearchUseCaseImpl(
                searchApi = searchApi,
                deviceLocationProvider = deviceLocationProvider,
                searchResultStore = searchResultRepository,
                searchResponseMapper = searchResponseMapper,
            )
        }
        /**
         * Unlike the other two search use cases, this one is unscoped, so each injection of this
         * name creates a new MapSearchUseCase. All of them still share the singleton
         * SearchResultStore.
         */
        @Provides
        @Named("mapSearchUseCase")
        fun provideMapSearchUseCase(
            searchApi: SearchApi,
            deviceLocationProvider: DeviceLocationProvider,
            searchResultStore: SearchResultStore,
            searchResponseMapper: SearchResponseMapper
        ): SearchUseCase {
            return MapSearchUseCase(
                searchApi = searchApi,
                deviceLocationProvider = deviceLocationProvider,
                searchResultStore = searchResultStore,
                searchResponseMapper = searchResponseMapper
            )
        }

        /**
         * Passes only the two functions the use case needs. Details are fetched through
         * SearchApi.fetchDetails, and earlier results are looked up by id in the same
         * SearchResultStore the search use cases receive.
         */
        @Provides
        @Singleton
        fun provideFullPoiDetailsUseCase(
            searchApi: SearchApi,
            getAllDestinationsUseCase: GetAllDestinationsUseCase,
            searchResultStore: SearchResultStore,
        ): GetFullPoiDetailsUseCase {
            return GetFullPoiDetailsUseCaseImpl(
                searchApi::fetchDetails,
                getAllDestinationsUseCase,
                searchResultStore::findSearchResultWithId,
            )
        }

        /**
         * Market and brand are read from the configuration once, when the singleton is first
         * built.
         */
        @Provides
        @Singleton
        fun provideRouteGuidanceMapper(
            configuration: NavigationTabConfiguration,
        ): RouteGuidanceMapper = RouteGuidanceMapper(
            market = configuration.market,
            brand = configuration.brand,
        )

        @Provides
        @Singleton
        fun provideUpdateFavoriteDestinationOrderUseCase(
            getAllDestinationsUseCase: GetAllDestinationsUseCase,
            welteTro: WelteTro,
        ): UpdateFavoriteDestinationOrderUseCase {
            return UpdateFavoriteDestinationOrderUseCaseImpl(
                getAllDestinationsUseCase = getAllDestinationsUseCase,
                welteTro = welteTro,
            )
        }
    }

    @Binds
    @Singleton
    fun bindAddFavoriteUseCase(impl: AddFavoriteUseCaseImpl): AddFavoriteUseCase

    @Binds
    @Singleton
    fun bindRemoveFromFavoritesUseCase(
        impl: RemoveFromFavoritesUseCaseImpl
    ): RemoveFromFavoritesUseCase

    @Binds
    @Singleton
    fun bindGetAllDestinationsUseCase(
        impl: GetAllDestinationsUseCaseImpl
    ): GetAllDestinationsUseCase
}
