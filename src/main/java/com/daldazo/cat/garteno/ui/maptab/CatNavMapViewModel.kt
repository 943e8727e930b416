/*
 * Keeps the map tab's navigation SDK supplied with the car list and the chosen unit system, tracks
 * Google Maps consent and locale changes, and sends trips exported from the SDK to the car. The
 * init block starts the collectors. Vehicle and location collection waits on localeChangedState,
 * which only initNavigationSdk sets to false, so it starts only after the SDK exists. Vehicles go
 * into vehiclesState, which the SDK gets as its live source, while systemOfUnit is read through a
 * lambda. SendTorsaNor payloads go through startGuidanceForVehicleUseCase into isDestinationSent,
 * and error and notification texts go to snackbarMessage.
 */
package com.daldazo.cat.garteno.ui.maptab

import android.app.Application
import android.content.Context
import com.daldazo.cat.garteno.toStage
import com.daldazo.cat.garteno.ui.routing.NavigationSDKFactory
import android.content.res.Configuration
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import veltenor.charging.evrovex.sdk.EvroVexSdk
import com.daldazo.cat.garteno.CatNavigationStrings
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.models.environment.EnvironmentIdentifier
import com.daldazo.domain.models.legals.UserLegalSettings
import com.daldazo.domain.models.rating.RatingRelevantAction
import com.daldazo.domain.models.settings.DistanceUnit
import com.daldazo.domain.models.settings.Settings
import com.daldazo.domain.repository.LocationState
import com.daldazo.domain.vehicle.StartGuidanceForVehicleUseCase
import com.daldazo.domain.vehicle.location.VehicleLocationState
import com.daldazo.identitykit.IdKitToken
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.util.Locale
import technology.veltenor.cat.navigation.domain.Market
import technology.veltenor.cat.navigation.domain.SystemOfUnit
import technology.veltenor.cat.navigation.domain.routing.RoutePoint
import technology.veltenor.cat.navigation.ui.core.NavigationEvent
import technology.veltenor.cat.navigation.ui.core.NavigationEventFlow
import technology.veltenor.cat.navigation.ui.core.NavigationSDK
import technology.veltenor.cat.navigation.ui.core.configuration.Vehicle

class CatNavMapViewModel(
    private val getCatVehicles: () -> Flow<List<Vehicle>>,
    private val getCurrentDeviceLocale: () -> Locale,
    private val getCurrentEnvironmentIdentifier: () -> EnvironmentIdentifier,
    private val getLocationStateFlow: () -> Flow<LocationState>,
    private val getSettingsFlow: () -> Flow<Settings>,
    private val getUserLegalSettings: () -> UserLegalSettings,
    private val idKitToken: () -> IdKitToken,
    private val isGpsEnabledFlow: () -> Flow<Boolean>,
    private val requestLocationPermission: suspend () -> Unit,
    private val startGuidanceForVehicleUseCase: StartGuidanceForVehicleUseCase,
    private val stringProvider: StringProvider,
    private val trackRatingRelevantActionUseCase: suspend (RatingRelevantAction) -> Unit,
    private val navigationStrings: CatNavigationStrings,
    private val getGoogleMapsConsentUseCase: () -> Flow<Boolean>,
    private val chargingSdk: EvroVexSdk,
    private val refreshVehicleParkingLocation: suspend () -> Unit,
    private val configChangesFlow: () -> Flow<Configuration>,
    internal val getVehicleLocationState: suspend () -> VehicleLocationState,
) : ViewModel(), NavigatorOwner {
    internal var navigationSDK: NavigationSDK? = null
    /**
     * Starts empty, and collectCatVehicles replaces the whole list on each combined emission.
     */
    private val vehiclesState = MutableStateFlow(emptyList<Vehicle>())

    override val navigator: Navigator = Navigator.create()

    /**
     * Metric until the first settings emission; because the SDK reads it through a lambda, it
     * picks up later changes on its next read.
     */
    private var systemOfUnit: SystemOfUnit = SystemOfUnit.Metric

    /**
     * Captured at construction and compared with the first configuration locale to detect a
     * language switch.
     */
    private var locale: Locale = getCurrentDeviceLocale()

    /**
     * Latitude and longitude of the latest accepted location, null until one arrives; other
     * location states leave it as it is.
     */
    private var startLocation: RoutePoint.Address? = null

    val googleConsentState: StateFlow<Boolean>
        get() = _googleConsentState
    private val _googleConsentState = MutableStateFlow(false)

    val isDestinationSent: StateFlow<Int?>
        get() = _isDestinationSent
    /**
     * Null until the car answers a guidance request with a destination id.
     */
    private val _isDestinationSent = MutableStateFlow<Int?>(null)

    val snackbarMessage: SharedFlow<String>
        get() = _snackbarMessage
    /**
     * No replay and no buffer: a message emitted while nothing collects is lost, and with
     * collectors present emit suspends until they have received it.
     */
    private val _snackbarMessage = MutableSharedFlow<String>()

    val localeChanged: StateFlow<Boolean>
        get() = localeChangedState
    /**
     * Starts true so the gate in init stays shut until initNavigationSdk clears it.
     */
    private val localeChangedState = MutableStateFlow(true)

    init {
        // Schedules one delayed vehicle location fetch when the view model is created.
        updateVehicleLocation()
        viewModelScope.launch {
            getGoogleMapsConsentUseCase()
                .flowOn(Dispatchers.IO)
                .collect {
                    _googleConsentState.value = it
                }
        }
        viewModelScope.launch {
            configChangesFlow()
                .flowOn(Dispatchers.IO)
                .map { configuration ->
                    val isDifferentLocale = configuration.locales[0] != locale
                    locale = configuration.locales[0]
                    isDifferentLocale
                }
                .collect {
                    // Any configuration change sets this, so it reflects only the most recent
                    // change, not whether the locale has changed since creation.
                    localeChangedState.value = it
                }
        }
        viewModelScope.launch {
            // Waits until the navigation SDK is ready before collecting vehicles and location
            localeChanged.first { isLocaleChanged -> !isLocaleChanged }
            // first returns only once, so these collectors start at most once per view model, even
            // if the locale changes again.
            collectCatVehicles()
            collectLocationState()
        }
        NavigationEventFlow.subscribe(viewModelScope) { navigationEvent ->
            // This version's SDK emits no route-updated event: an exported trip arrives as
            // SendTorsaNor and is sent to the car, whose answer (the destination id) marks the
            // destination as sent; errors and notifications go to the snackbar (the tree's
            // compiled handler of this view model, navigation/maptab/coroutines/NavigationEventCollector).
            when (navigationEvent) {
                is NavigationEvent.SendTorsaNor -> sendRequestToCar(navigationEvent.json)
                is NavigationEvent.NavigationError -> _snackbarMessage.emit(navigationEvent.message)
                is NavigationEvent.Notification -> _snackbarMessage.emit(navigationEvent.message)
                else -> Unit
            }
        }
    }

    fun initNavigationSdk(
        context: Context,
    ) {
        // Blocks the calling thread until the factory returns, so navigationSDK is assigned before
        // the gate is released at the end of this method.
        runBlocking {
            // This version's SDK is built by the tree's factory (as the routing screen's view
            // model does); it takes no vehicle-selected, location, permission, account, rating or
            // parking callbacks, so those suppliers of the other version are not handed on.
            navigationSDK = NavigationSDKFactory.create(
                vehicles = vehiclesState,
                systemOfUnit = { systemOfUnit },
                idKitToken = idKitToken,
                application = context.applicationContext as Application,
                navigationStrings = navigationStrings,
                market = getMarket(),
                getUserLocale = getCurrentDeviceLocale,
                stage = getCurrentEnvironmentIdentifier().toStage(),
                chargingSdk = chargingSdk,
            )
        }

        // Releases the wait in init, which starts vehicle and location collection.
        localeChangedState.value = false
    }

    /** Opens the Google Maps usage information from the map tab. */
    fun onGotoGoogleMapsUsageInfo() = navigator.action(CatNavMapFragmentDirections.toGoogleMapsUsageInfoFragment())

    fun updateVehicleLocation() {
        viewModelScope.launch {
            // Waits DELAY_TO_UPDATE_VEHICLE_POSITION (15 s), then fetches; runCatching catches any
            // exception, so a failed fetch ends the coroutine quietly.
            delay(DELAY_TO_UPDATE_VEHICLE_POSITION)
            runCatching { getVehicleLocationState() }
        }
    }

    private fun collectCatVehicles() {
        viewModelScope.launch(Dispatchers.IO) {
            // combine waits until both flows have emitted, then runs on each emission of either. A
            // switch from Metric to Imperial re-emits the same vehicle list, and the SDK sees
            // Imperial on its next read.
            getCatVehicles().combine(getSettingsFlow()) { vehicles, settings ->
                systemOfUnit = when (settings.distanceUnit) {
                    DistanceUnit.Metric -> SystemOfUnit.Metric
                    DistanceUnit.Imperial -> SystemOfUnit.Imperial
                }
                vehicles
            }.collect {
                vehiclesState.value = it
            }
        }
    }

    private fun collectLocationState() {
        viewModelScope.launch {
            // The collector has no action; collecting only drives the flow so that mapToBoolean
            // records startLocation.
            mapToBoolean(getLocationStateFlow()).collect()
        }
    }

    private fun getMarket(): Market =
        Market.fromCountryCode(getUserLegalSettings().marketCountry.lowercase(Locale.US))

    // Emits whether a usable location is available and remembers the last accepted position
    private fun mapToBoolean(flow: Flow<LocationState>): Flow<Boolean> =
        flow.map { state ->
            when (state) {
                is LocationState.Accepted -> {
                    startLocation = RoutePoint.Address(
                        state.coordinates.latitude,
                        state.coordinates.longitude
                    )
                    true
                }

                // Permission alone counts as usable but carries no coordinates, so startLocation
                // keeps its last value.
                LocationState.PermissionGranted -> true

                else -> false
            }
        }

    private fun sendRequestToCar(compassRequest: String) {
        viewModelScope.launch {
            // A failed location refresh is caught here, so the guidance request is still sent.
            runCatching { getVehicleLocationState() }
            // Only a successful start records the destination id the car answered with.
            startGuidanceForVehicleUseCase(compassRequest).onSuccess { _isDestinationSent.value = it }
        }
    }
}
