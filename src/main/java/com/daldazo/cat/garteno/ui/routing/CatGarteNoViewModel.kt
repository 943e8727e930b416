/*
 * View model for a routing screen that sends a destination to a vehicle. It turns the fragment
 * arguments into a destination route point and a fallback start point from the device location. A
 * background collection merges vehicles and distance settings into shared state. The lazily built
 * NavigationSDK reads that state through the vehicles flow and a unit provider. The screen should
 * wait for the ready flow before using the SDK or the start point, then forward guidance requests
 * to the car and watch the destination-sent flow for the result code.
 */
package com.daldazo.cat.garteno.ui.routing

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import veltenor.charging.evrovex.sdk.EvroVexSdk

import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.models.environment.EnvironmentIdentifier
import com.daldazo.domain.models.legals.UserLegalSettings
import com.daldazo.domain.models.rating.RatingRelevantAction
import com.daldazo.domain.models.route.CatDestination
import com.daldazo.domain.models.settings.DistanceUnit
import com.daldazo.domain.models.settings.Settings
import com.daldazo.domain.vehicle.StartGuidanceForVehicleUseCase
import com.daldazo.identitykit.IdKitToken
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

import com.daldazo.cat.garteno.toStage
import technology.veltenor.cat.navigation.domain.Coordinate
import technology.veltenor.cat.navigation.domain.Market
import technology.veltenor.cat.navigation.domain.SystemOfUnit
import technology.veltenor.cat.navigation.domain.routing.ChargingParkId
import technology.veltenor.cat.navigation.domain.routing.RoutePoint
import technology.veltenor.cat.navigation.ui.core.NavigationSDK
import technology.veltenor.cat.navigation.ui.core.configuration.Vehicle
import technology.veltenor.cat.navigation.ui.core.resources.NavigationStrings

internal class CatGarteNoViewModel(
    args: CatGarteNoFragmentArgs,
    private val application: Application,
    private val getCatVehicles: () -> Flow<List<Vehicle>>,
    private val getSettingsFlow: () -> Flow<Settings>,
    private val idKitToken: () -> IdKitToken,
    private val getCurrentDeviceLocale: () -> Locale,
    private val getCurrentEnvironmentIdentifier: () -> EnvironmentIdentifier,
    private val getUserLegalSettings: () -> UserLegalSettings,
    private val startGuidanceForVehicleUseCase: StartGuidanceForVehicleUseCase,
    private val trackRatingRelevantActionUseCase: suspend (RatingRelevantAction) -> Unit,
    private val stringProvider: StringProvider,
    private val navigationStrings: NavigationStrings,
    private val chargingSdk: EvroVexSdk,
) : ViewModel(),
    NavigatorOwner {
    override val navigator: Navigator = Navigator.create()

    /**
     * Shared with NavigationSDK and read by startPoint; only collectCatVehicles writes it.
     */
    private val vehicles = MutableStateFlow<List<Vehicle>>(emptyList())

    /**
     * Computed once at construction; later changes to args have no effect.
     */
    private val destinationPoint = when (val destination = args.destination) {
        is CatDestination.CatAddress -> {
            with(destination) {
                val address = address
                // Resolves the ISO country code from the displayed country name
                val countryShort = address?.country?.let { mCountry ->
                    Locale.getISOCountries().find { code ->
                        Locale("", code).displayCountry == mCountry
                    }
                }
                // With a null address, every field except coordinate and name is null.
                RoutePoint.Address(
                    coordinate = Coordinate(latitude, longitude),
                    name = name,
                    city = address?.city,
                    street = address?.street,
                    houseNumber = address?.houseNumber,
                    postalCode = address?.zipCode,
                    countryCode = countryShort,
                )
            }
        }

        is CatDestination.CatChargingStation -> {
            RoutePoint.ChargingPark(
                id = ChargingParkId(destination.chargingStationId),
                coordinate = Coordinate(
                    latitude = destination.latitude,
                    longitude = destination.longitude,
                ),
            )
        }
    }
    /**
     * Carries only a coordinate; used as the start point when no vehicle is selected.
     */
    private val deviceLocationPoint = RoutePoint.Address(
        coordinate = Coordinate(args.deviceLocationLat.toDouble(), args.deviceLocationLong.toDouble()),
    )

    /**
     * Kept as a var read through the provider below, so the SDK, built once, sees later unit
     * changes from settings.
     */
    private var systemOfUnit: SystemOfUnit = SystemOfUnit.Metric
    private val systemOfUnitProvider: () -> SystemOfUnit = { systemOfUnit }
    /**
     * Has no replay or buffer, so a result code emitted while nobody collects is dropped.
     */
    private val destinationSentFlow = MutableSharedFlow<Int>()
    /**
     * Stays false until the first combined emission of vehicles and settings.
     */
    private val navigationSdkReadyFlow = MutableStateFlow(value = false)
    internal val destination: RoutePoint
        get() = destinationPoint
    /**
     * Recomputed on each read: the first vehicle with isSelected set supplies its position; with
     * none selected, or before vehicles load, the device location is used.
     */
    internal val startPoint: RoutePoint
        get() = vehicles.value.firstOrNull { vehicle -> vehicle.isSelected }?.position
            ?: deviceLocationPoint
    /**
     * Built on first access, so legal settings, locale source and environment are read then, not
     * at construction; for example, a market country "DE" is passed as "de".
     */
    internal val navigationSDK: NavigationSDK by lazy {
        NavigationSDKFactory.create(
            vehicles = vehicles,
            systemOfUnit = systemOfUnitProvider,
            idKitToken = idKitToken,
            application = application,
            navigationStrings = navigationStrings,
            market = Market.fromCountryCode(getUserLegalSettings().marketCountry.lowercase(Locale.US)),
            getUserLocale = getCurrentDeviceLocale,
            stage = getCurrentEnvironmentIdentifier().toStage(),
            chargingSdk = chargingSdk,
        )
    }

    init {
        // Runs on IO for as long as viewModelScope lives, so it ends when the view model is
        // cleared.
        viewModelScope.launch(Dispatchers.IO) {
            collectCatVehicles()
        }
    }

    fun isDestinationSent(): SharedFlow<Int> = destinationSentFlow

    fun isNavigationSDKReady(): StateFlow<Boolean> = navigationSdkReadyFlow

    fun sendRequestToCar(request: String) {
        viewModelScope.launch {
            // A sent destination reports its result code; a failure emits nothing.
            startGuidanceForVehicleUseCase.invoke(compassRequest = request)
                .onSuccess { destinationSentFlow.emit(it) }
        }
    }

    /**
     * All work happens in the transform; collect only drives it. Each new value from either flow
     * reruns the transform with the latest value of both.
     */
    private suspend fun collectCatVehicles() {
        // combine emits only after both flows have emitted at least once. Until then vehicles
        // stays empty, the unit stays Metric and the route is not shown.
        combine(getCatVehicles(), getSettingsFlow()) { catVehicles, settings ->
            systemOfUnit = when (settings.distanceUnit) {
                // Each DistanceUnit maps to the SystemOfUnit of the same name.
                DistanceUnit.Metric -> SystemOfUnit.Metric
                DistanceUnit.Imperial -> SystemOfUnit.Imperial
            }
            vehicles.value = catVehicles
            // Set last, once vehicles and unit are in place: the screen composes the route then.
            navigationSdkReadyFlow.value = true
        }.collect()
    }
}
