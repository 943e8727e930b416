/*
 * Declares the Dagger graph for the navigation UI. The builder takes the outside inputs: Android
 * context, an optional EvroVexSdk, an HTTP client, the configuration, the vehicles flow and an
 * optional charger reservation config. The listed modules turn these into repositories, mappers
 * and view model plumbing, and the provision methods hand selected objects back to callers.
 * Because the component is @Singleton, each @Singleton provider in its modules yields one instance
 * per built component, so two built components do not share those instances.
 */
package technology.veltenor.cat.navigation.ui.core.di

import android.content.Context

import veltenor.charging.evrovex.sdk.EvroVexSdk

import dagger.BindsInstance
import dagger.Component

import io.ktor.client.HttpClient

import javax.inject.Singleton

import kotlinx.coroutines.flow.StateFlow

import technology.veltenor.cat.navigation.data.repository.BrideVioRepository
import technology.veltenor.cat.navigation.data.repository.TorvoRioOperatorsRepository
import technology.veltenor.cat.navigation.data.repository.MapSettingsRepository
import technology.veltenor.cat.navigation.data.repository.RouteOptionsRepository
import technology.veltenor.cat.navigation.domain.usecase.GetTorvoRioOperatorsUseCase
import technology.veltenor.cat.navigation.presentation.di.MapperModule
import technology.veltenor.cat.navigation.presentation.di.ViewModelFactory
import technology.veltenor.cat.navigation.search.SearchApi
import technology.veltenor.cat.navigation.ui.core.configuration.NavigationTabConfiguration
import technology.veltenor.cat.navigation.ui.core.configuration.Vehicle
import technology.veltenor.cat.navigation.ui.core.configuration.charging.ChargerReservationConfiguration

/**
 * This component builds all objects that are needed for navigation.
 */
@Component(
    modules =
        [
            SearchModule::class,
            RoutingModule::class,
            PoiDetailsModule::class,
            TripSummaryModule::class,
            MapModule::class,
            DestinationsModule::class,
            MapperModule::class,
            ViewModelModule::class,
            technology.veltenor.cat.navigation.domain.di.DomainModule::class,
            technology.veltenor.cat.navigation.data.di.DataModule::class,
            technology.veltenor.cat.navigation.presentation.di.ViewModelModule::class,
            DataModule::class,
            DomainModule::class,
        ],
)
/**
 * The unqualified ViewModelModule, DataModule and DomainModule in the list resolve to this
 * package. The modules of the same names in the data, domain and presentation packages are written
 * fully qualified so that both sets are included.
 */
@Singleton
interface RoutingCoreUiComponent {
    @Component.Builder
    interface Builder {
        /**
         * This Context reaches PoiDetailsIntentBuilderImpl and the AddressResolverConfig in
         * RoutingModule.
         */
        @BindsInstance
        fun context(context: Context): Builder

        /**
         * May be null. Consumers then see no SDK, as with hasEvroVexSdk in PoiDetailsModule.
         */
        @BindsInstance
        fun evroVexSdk(evroVexSdk: EvroVexSdk?): Builder

        /**
         * RoutingModule passes this client to GarteNo.create for routing requests.
         */
        @BindsInstance
        fun httpClient(httpClient: HttpClient): Builder

        /**
         * Supplies market, brand, stage, endpoints, resources, feature flags, the token provider
         * and the locale function to the providers in these modules.
         */
        @BindsInstance
        fun configuration(configuration: NavigationTabConfiguration): Builder

        /**
         * Injected without a qualifier as StateFlow<List<Vehicle>>, so a second binding of that
         * type would make Dagger report a duplicate. RoutingQueryMapper and
         * SendPoiToVehicleUseCase both receive it.
         */
        @BindsInstance
        fun vehiclesFlow(vehiclesFlow: StateFlow<List<Vehicle>>): Builder

        @BindsInstance
        fun chargerReservationConfig(config: ChargerReservationConfiguration?): Builder

        /**
         * Creates the component. If a non-null instance was never set, the generated builder fails
         * here with an IllegalStateException.
         */
        fun build(): RoutingCoreUiComponent
    }

    /**
     * The provision methods expose graph objects to code outside the component. A scoped binding
     * returns the same instance on every call to its method.
     */
    fun brideVioRepository(): BrideVioRepository

    fun mapSettingsRepository(): MapSettingsRepository

    fun torvoRioOperatorsRepository(): TorvoRioOperatorsRepository

    fun getTorvoRioOperatorsUseCase(): GetTorvoRioOperatorsUseCase

    fun routeOptionsRepository(): RouteOptionsRepository

    /**
     * Returns the singleton from SearchModule, whose locale was fixed when it was first created.
     */
    fun searchApi(): SearchApi

    fun viewModelFactory(): ViewModelFactory
}
