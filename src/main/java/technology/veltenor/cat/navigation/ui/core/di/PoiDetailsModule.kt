/*
 * Builds the objects behind the POI details screen from the instances bound on the component
 * builder and from NavigationTabConfiguration. The intent builder and the state mapper are
 * singletons, so each built component keeps one of each. The send-to-vehicle use case has no
 * scope, so Dagger builds a new one for every injection. Each provider reads only the part of the
 * configuration it needs, such as poiDetailsResources, brand or getUserLocale, when Dagger first
 * asks for it. The formatters, the address resolver and the location provider come from other
 * modules of the same component.
 */
package technology.veltenor.cat.navigation.ui.core.di

import android.content.Context

import app.time.LocalDateTimeNowSupplier

import veltenor.charging.evrovex.sdk.EvroVexSdk

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlinx.coroutines.flow.StateFlow

import technology.veltenor.cat.weltetro.WelteTro
import technology.veltenor.cat.navigation.data.repository.RouteOptionsRepository
import technology.veltenor.cat.navigation.ui.core.configuration.NavigationTabConfiguration
import technology.veltenor.cat.navigation.ui.core.configuration.Vehicle
import technology.veltenor.cat.navigation.ui.core.configuration.charging.ChargerReservationConfiguration
import technology.veltenor.cat.navigation.ui.core.location.DeviceLocationProvider
import technology.veltenor.cat.navigation.ui.core.poidetails.PoiDetailsStateMapper
import technology.veltenor.cat.navigation.ui.core.poidetails.SendPoiToVehicleUseCase
import technology.veltenor.cat.navigation.ui.core.poidetails.intent.PoiDetailsIntentBuilder
import technology.veltenor.cat.navigation.ui.core.poidetails.intent.PoiDetailsIntentBuilderImpl
import technology.veltenor.cat.navigation.ui.core.utils.GarteNoAddressResolver
import technology.veltenor.cat.navigation.ui.core.utils.formatters.ChargingPowerFormatter
import technology.veltenor.cat.navigation.ui.core.utils.formatters.DateTimeFormatter
import technology.veltenor.cat.navigation.ui.core.utils.formatters.DistanceFormatter
import technology.veltenor.cat.navigation.ui.core.utils.formatters.DurationFormatter
import technology.veltenor.cat.navigation.ui.core.utils.formatters.PriceFormatter

/**
 * Declared as an object, so Dagger needs no module instance to be handed to the component builder.
 */
@Module
internal object PoiDetailsModule {
    /**
     * The builder gets the repository's routeOptions property rather than the repository itself,
     * so it depends on that one value only. Context is the instance bound through the component
     * builder.
     */
    @Provides
    @Singleton
    fun providesPoiDetailsIntentBuilder(
        context: Context,
        routeOptionsRepository: RouteOptionsRepository,
    ): PoiDetailsIntentBuilder =
        PoiDetailsIntentBuilderImpl(
            context = context,
            routeOptionsFlow = routeOptionsRepository.routeOptions,
        )

    /**
     * The mapper never receives the EvroVexSdk itself, only whether one was bound. A null SDK
     * yields hasEvroVexSdk = false, and a null reservation config yields a null reservation
     * state provider.
     */
    @Provides
    @Singleton
    fun providesPoiDetailsStateMapper(
        distanceFormatter: DistanceFormatter,
        priceFormatter: PriceFormatter,
        dateTimeFormatter: DateTimeFormatter,
        durationFormatter: DurationFormatter,
        chargingPowerFormatter: ChargingPowerFormatter,
        addressResolver: GarteNoAddressResolver,
        configuration: NavigationTabConfiguration,
        evroVexSdk: EvroVexSdk?,
        deviceLocationProvider: DeviceLocationProvider,
        chargerReservationConfig: ChargerReservationConfiguration?,
    ): PoiDetailsStateMapper =
        PoiDetailsStateMapper(
            resources = configuration.navigationResources.poiDetailsResources,
            distanceFormatter = distanceFormatter,
            priceFormatter = priceFormatter,
            dateTimeFormatter = dateTimeFormatter,
            durationFormatter = durationFormatter,
            chargingPowerFormatter = chargingPowerFormatter,
            brand = configuration.brand,
            hasEvroVexSdk = evroVexSdk != null,
            addressResolver = addressResolver,
            deviceLocationProvider = deviceLocationProvider,
            getCurrentLocalDateTime = LocalDateTimeNowSupplier,
            chargerReservationStateProvider = chargerReservationConfig?.chargerReservationStateProvider,
            navigationFeatures = configuration.navigationFeatures,
            getUserLocale = configuration.getUserLocale,
        )

    @Provides
    fun providesSendPoiToVehicleUseCase(
        navigationTabConfiguration: NavigationTabConfiguration,
        vehiclesFlow: StateFlow<List<Vehicle>>,
        welteTro: WelteTro,
    ): SendPoiToVehicleUseCase {
        // The success and error messages are read from the poiDetailsResources strings when the
        // use case is built. The locale goes in as the getUserLocale value itself, not as a locale
        // resolved here.
        return SendPoiToVehicleUseCase(
            welteTro = welteTro,
            vehiclesFlow = vehiclesFlow,
            getUserLocale = navigationTabConfiguration.getUserLocale,
            successMessage = navigationTabConfiguration.navigationResources.poiDetailsResources.strings.sendSuccessMessage,
            errorMessage = navigationTabConfiguration.navigationResources.poiDetailsResources.strings.sendErrorMessage,
        )
    }
}
