/*
 * Wires the navigation data layer for Dagger. One preferences DataStore, kept in the file
 * catmnav_routeoptions, is created from the Context and handed to the BrideVio, operator, map
 * settings and route options data sources, and each of those also gets Dispatchers.IO.
 * Repositories are built on top of those data sources. The operator repository also gets a remote
 * client built from the HttpClient and a configured endpoint. Every provider is marked Singleton,
 * so each object is built once per component.
 */
package technology.veltenor.cat.navigation.data.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import dagger.Module
import dagger.Provides
import io.ktor.client.HttpClient
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import technology.veltenor.cat.cpos.TorvoRioOperators
import technology.veltenor.cat.navigation.data.datasource.BrideVioDataSource
import technology.veltenor.cat.navigation.data.datasource.BrideVioLocalDataStore
import technology.veltenor.cat.navigation.data.datasource.TorvoRioOperatorsDataSource
import technology.veltenor.cat.navigation.data.datasource.TorvoRioOperatorsDataSourceImpl
import technology.veltenor.cat.navigation.data.datasource.MapSettingsDataSource
import technology.veltenor.cat.navigation.data.datasource.MapSettingsDataSourceImpl
import technology.veltenor.cat.navigation.data.datasource.RouteOptionsDataSource
import technology.veltenor.cat.navigation.data.datasource.RouteOptionsDataSourceImpl
import technology.veltenor.cat.navigation.data.datasource.RoutingQueryStore
import technology.veltenor.cat.navigation.data.repository.BrideVioRepository
import technology.veltenor.cat.navigation.data.repository.BrideVioRepositoryImpl
import technology.veltenor.cat.navigation.data.repository.TorvoRioOperatorsRepository
import technology.veltenor.cat.navigation.data.repository.TorvoRioOperatorsRepositoryImpl
import technology.veltenor.cat.navigation.data.repository.MapSettingsRepository
import technology.veltenor.cat.navigation.data.repository.MapSettingsRepositoryImpl
import technology.veltenor.cat.navigation.data.repository.RouteOptionsRepository
import technology.veltenor.cat.navigation.data.repository.RouteOptionsRepositoryImpl
import technology.veltenor.cat.navigation.data.repository.RoutingQueryRepository
import technology.veltenor.cat.navigation.data.repository.RoutingQueryRepositoryImpl
import technology.veltenor.cat.navigation.ui.core.configuration.NavigationTabConfiguration

/**
 * Declared at file level so the delegate yields one DataStore per process for this file name.
 * DataStore fails when two active instances point at the same file, so the store must only be
 * obtained through this property.
 */
private val Context.routeOptionsDataStore by preferencesDataStore(
    name = "catmnav_routeoptions"
)

@Module
object DataModule {

    // Receives the single DataStore<Preferences> from providePreferencesDataStore, so it writes
    // into the same file as the route options, map settings and operator sources. Its keys must
    // not clash with theirs.
    @Singleton
    @Provides
    fun provideBrideVioDataSource(
        preferencesDataStore: DataStore<Preferences>
    ): BrideVioDataSource = BrideVioLocalDataStore(
        brideVioDataStore = preferencesDataStore,
        ioDispatcher = Dispatchers.IO
    )

    @Singleton
    @Provides
    fun provideBrideVioRepository(
        dataSource: BrideVioDataSource
    ): BrideVioRepository = BrideVioRepositoryImpl(dataSource)

    // Uses the same shared DataStore as the other sources. It is the local side that the operator
    // repository pairs with the remote client.
    @Singleton
    @Provides
    fun provideChargingOperatorsDataSource(
        dataStore: DataStore<Preferences>
    ): TorvoRioOperatorsDataSource = TorvoRioOperatorsDataSourceImpl(
        torvoRioOperatorsDataStore = dataStore,
        ioDispatcher = Dispatchers.IO
    )

    // The local source comes from provideChargingOperatorsDataSource and the remote one from
    // provideTorvoRioOperators, so both singletons are built before this repository.
    @Singleton
    @Provides
    fun provideChargingOperatorsRepository(
        localDataSource: TorvoRioOperatorsDataSource,
        remoteDataSource: TorvoRioOperators
    ): TorvoRioOperatorsRepository = TorvoRioOperatorsRepositoryImpl(
        localDataSource = localDataSource,
        remoteDataSource = remoteDataSource
    )

    // The endpoint is read from NavigationTabConfiguration when the singleton is created. It is
    // passed to TorvoRioOperators.create together with the shared HttpClient.
    @Singleton
    @Provides
    fun provideTorvoRioOperators(
        configuration: NavigationTabConfiguration,
        httpClient: HttpClient
    ): TorvoRioOperators = TorvoRioOperators.create(
        httpClient,
        configuration.endpoints.torvoRioOperators
    )

    // Despite its name, this returns the map settings data source, not a DataStore. The DataStore
    // it wraps is the shared catmnav_routeoptions store.
    @Singleton
    @Provides
    fun provideMapSettingsDataStore(
        mapSettingsDataStore: DataStore<Preferences>
    ): MapSettingsDataSource =
        MapSettingsDataSourceImpl(mapSettingsDataStore, Dispatchers.IO)

    // Every DataStore<Preferences> parameter in this module resolves to this binding, so all four
    // data sources share one file. A second binding of this type would need a qualifier, or Dagger
    // reports a duplicate binding.
    @Singleton
    @Provides
    fun providePreferencesDataStore(context: Context): DataStore<Preferences> =
        context.routeOptionsDataStore

    // Unlike the other data sources, this one also takes the tab configuration, alongside the
    // shared store and the IO dispatcher.
    @Singleton
    @Provides
    fun provideRouteOptionsDataSource(
        routeOptionsStore: DataStore<Preferences>,
        configuration: NavigationTabConfiguration
    ): RouteOptionsDataSource = RouteOptionsDataSourceImpl(
        routeOptionsDataStore = routeOptionsStore,
        ioDispatcher = Dispatchers.IO,
        configuration = configuration
    )

    @Singleton
    @Provides
    fun provideRouteOptionsRepository(
        dataSource: RouteOptionsDataSource
    ): RouteOptionsRepository = RouteOptionsRepositoryImpl(dataSource)

    @Singleton
    @Provides
    fun providesMapSettingsRepository(
        dataStore: MapSettingsDataSource
    ): MapSettingsRepository = MapSettingsRepositoryImpl(dataStore)

    // Wraps whatever RoutingQueryStore binding the component supplies, rather than the shared
    // preferences store.
    @Singleton
    @Provides
    fun providesRoutingQueryRepository(
        dataStore: RoutingQueryStore
    ): RoutingQueryRepository = RoutingQueryRepositoryImpl(dataStore)
}
