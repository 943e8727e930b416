/*
 * Drives the map screen's camera and "my location" controls from location states, GPS state, a
 * standardizing-location flag and the market config. Permission and GPS flows are combined into
 * the enabled flag and icon, exposed as LiveData. The location-state stream is collected from init
 * and turned into map moves, permission requests, a rationale dialog shown through the navigator,
 * or a resolvable exception for the view. At start it requests permission and shows the market
 * unless coordinates were already accepted. Locate-me waits up to five seconds for a position, and
 * if none arrives it shows an alert and arms a retry for when GPS comes on.
 */
package com.daldazo.lib.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import app.coroutines.CoordinatesHolder
import com.google.android.gms.common.api.ResolvableApiException
import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.common.navgraph.arguments.AlertActions
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.common.translations.R as TranslationsR
import com.daldazo.domain.models.base.Coordinates
import com.daldazo.domain.models.marketconfig.MarketConfig
import com.daldazo.domain.models.places.Place
import com.daldazo.domain.repository.LocationState
import com.daldazo.lib.event.Event
import com.daldazo.lib.event.EventCreator
import com.daldazo.lib.flow.distinctByType
import com.daldazo.lib.navigation.IntentAction
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import com.daldazo.domain.models.base.Bounds
import com.daldazo.domain.models.marketconfig.MarketLocation

/**
 * Dependencies arrive as functions, and locationState is called at four separate places below, so
 * each consumer collects the flow returned by its own call.
 */
class MapBehaviorViewModel(
    private val requestLocationPermission: suspend () -> Unit,
    private val locationState: () -> Flow<LocationState>,
    private val stringProvider: StringProvider,
    private val getMarketConfig: suspend () -> Result<MarketConfig>,
    isGpsEnabledFlow: () -> Flow<Boolean>,
    private val isStandardizingLocationEnabledUseCase: () -> Flow<Boolean>,
    override val navigator: Navigator
) : ViewModel(), NavigatorOwner {
    // Set when locating failed because GPS was off, so it is retried once GPS is switched on
    private var shouldRetryLocation = false
    /**
     * True only when permission is granted or a location is accepted and GPS is on. distinctByType
     * keeps a run of same-type states, such as repeated Accepted with new coordinates, from being
     * mapped again. The onEach side effect runs only while something collects this flow.
     */
    private val myLocationEnabledFlow: Flow<Boolean> = combine(
        locationState()
            .distinctByType()
            .map { it == LocationState.PermissionGranted || it is LocationState.Accepted }
            .distinctUntilChanged()
        ,
        isGpsEnabledFlow().distinctUntilChanged().onEach { isGpsEnabled ->
            if (isGpsEnabled && shouldRetryLocation) {
                // The flag is cleared before retrying so later GPS emissions do not start another
                // attempt; onLocateMePressed sets it again if the retry also fails.
                shouldRetryLocation = false
                onLocateMePressed()
            }
        }
    ) { permission, gpsEnabled -> permission && gpsEnabled }

    /**
     * Collection of the combined flow, and so the GPS retry hook, starts only while this LiveData
     * or myLocationIcon is observed.
     */
    val isMyLocationEnabled: LiveData<Boolean> = myLocationEnabledFlow
        .asLiveData(viewModelScope.coroutineContext)

    /**
     * For example, location enabled with standardizing on gives the standardizing fixed icon,
     * enabled with it off gives the plain fixed icon, and disabled gives the not-fixed icon
     * whatever the flag is.
     */
    val myLocationIcon: LiveData<Int> = combine(
        myLocationEnabledFlow.distinctUntilChanged(),
        isStandardizingLocationEnabledUseCase()
    ) { myLocationEnabled, isStandardizingLocationEnabled ->
        when (myLocationEnabled) {
            true -> if (isStandardizingLocationEnabled) R.drawable.image_gps_fixed_theme_standardizing else R.drawable.image_gps_fixed_theme
            false -> R.drawable.image_gps_not_fixed_theme
        }
    }.asLiveData(viewModelScope.coroutineContext)

    val isStandardizingLocationEnabled: LiveData<Boolean> =
        isStandardizingLocationEnabledUseCase()
            .asLiveData(viewModelScope.coroutineContext)


    private val moveMapEventCreator = EventCreator<MoveMapEvent>()
    val moveMap: Event<MoveMapEvent> = moveMapEventCreator

    private val showDialogEventCreator = EventCreator<NavDirections>()
    val showDialog: Event<NavDirections> = showDialogEventCreator

    /**
     * Holds a ResolvableApiException from a ResolutionRequired state so the view can start the
     * system resolution for turning location on.
     */
    private val locationNotEnabledExceptionSource = MutableLiveData<ResolvableApiException>()
    val locationNotEnabledException: LiveData<ResolvableApiException> = locationNotEnabledExceptionSource

    /**
     * Emits when user location is accepted in location state.
     */
    private val acceptedCoordinates: SharedFlow<Coordinates> =
        locationState()
            .distinctUntilChanged()
            .filterIsInstance<LocationState.Accepted>()
            .map { accepted -> accepted.coordinates }
            .shareIn(viewModelScope, SharingStarted.Eagerly, 1)


    /**
     * The three coroutines run independently, so which of them finishes first is not fixed.
     */
    init {
        viewModelScope.launch {
            locationState().collect { state -> handleLocationState(state) }
        }
        viewModelScope.launch {
            requestLocationPermission()
        }
        viewModelScope.launch {
            // Until the user's position is known, the map shows the market (its centre or bounds).
            val market = getMarketConfig().getOrNull()?.location ?: return@launch
            // The replay cache of the eagerly shared flow is checked so an already known user
            // position is not overwritten by the market view. If coordinates are accepted later,
            // handleLocationState moves the map again.
            if (acceptedCoordinates.value == null) moveMapEventCreator.post(market.asMoveEvent())
        }
    }

    /**
     * PermissionRequired and PermissionDenied both re-request permission, and any state not listed
     * is ignored.
     */
    private fun handleLocationState(state: LocationState) {
        when (state) {
            LocationState.PermissionRequired,
            LocationState.PermissionDenied -> triggerLocationPermissionCheck()
            // The key string matches LOCATION_PERMISSION_RATIONALE; this dialog goes through the
            // navigator's root action, while the disabled alert is posted as a showDialog event.
            LocationState.ShowRationale -> navigator.rootAction(
                MainNavigationDirections.toAlertDialog(
                    stringProvider.string(TranslationsR.string.request_permission_header_location_services_disabled),
                    stringProvider.string(TranslationsR.string.request_permission_description_location_services_disabled_android),
                    AlertActions(
                        "com.daldazo.ui.map.location_permission_rationale",
                        AlertAction(
                            stringProvider.string(TranslationsR.string.request_permission_description_location_services_disabled_open),
                            AlertAction.Style.Positive
                        ),
                        AlertAction(
                            stringProvider.string(TranslationsR.string.request_permission_description_location_services_disabled_cancel),
                            AlertAction.Style.Negative
                        )
                    ),
                    true
                )
            )
            is LocationState.ResolutionRequired -> locationNotEnabledExceptionSource.postValue(state.resolvable)
            is LocationState.Accepted -> moveMapEventCreator.post(state.coordinates.asMoveEvent())
            else -> {
            }
        }
    }

    /**
     * The key string matches LOCATION_DISABLED_ALERT_KEY, and the dialog has only a positive OK
     * action.
     */
    private fun showLocationDisabledAlert() {
        showDialogEventCreator.post(
            MainNavigationDirections.toAlertDialog(
                stringProvider.string(TranslationsR.string.request_permission_header_location_services_disabled),
                stringProvider.string(TranslationsR.string.request_permission_description_location_services_disabled),
                AlertActions(
                    "com.daldazo.ui.map.location_disabled_alert",
                    AlertAction(
                        stringProvider.string(TranslationsR.string.common_button_ok),
                        AlertAction.Style.Positive
                    )
                )
            )
        )
    }

    /**
     * Waits up to five seconds for either a user location or a permission denial.
     */
    private suspend fun tryGetUserLocation(): CoordinatesHolder =
        withTimeoutOrNull(5000L) {
            // first() completes on the first Accepted or PermissionDenied state, and every other
            // state is skipped by mapNotNull. If neither arrives within 5000 ms, the result is a
            // holder with no coordinates and no denial. For example, GPS off with permission
            // granted ends that way.
            locationState()
                .mapNotNull { state ->
                    when {
                        state is LocationState.Accepted -> CoordinatesHolder(
                            Coordinates(state.coordinates.latitude, state.coordinates.longitude),
                            false
                        )
                        // Denial is reported separately so the caller can tell it apart from a
                        // timeout.
                        state == LocationState.PermissionDenied -> CoordinatesHolder(null, true)
                        else -> null
                    }
                }
                .first()
        } ?: CoordinatesHolder(null, false)

    /**
     * Returns the launched Job so a caller can wait for or cancel the request.
     */
    fun triggerLocationPermissionCheck(): Job = viewModelScope.launch {
        requestLocationPermission()
    }

    fun onLocateMePressed() {
        viewModelScope.launch {
            val userLocation = tryGetUserLocation()
            val coordinates = userLocation.coordinates
            if (coordinates != null) {
                moveMapEventCreator.post(coordinates.asMoveEvent())
            } else if (!userLocation.permissionDenied) {
                // A timeout without denial is treated as GPS being off: the retry flag is consumed
                // by the GPS hook in myLocationEnabledFlow once GPS reports enabled.
                shouldRetryLocation = true
                showLocationDisabledAlert()
            }
        }
    }

    fun onLocationPermissionRationaleResult(result: AlertAction.Result) {
        // Only the positive action opens the settings, and any other result is ignored.
        if (result == AlertAction.Result.Positive) {
            navigator.intent(IntentAction.Settings)
        }
    }

    /**
     * Builds the event directly from the place's latitude and longitude with fixed arguments
     * rather than through asMoveEvent.
     */
    fun onSearchResult(searchResult: Place) {
        moveMapEventCreator.post(
            MoveMapEvent(
                Coordinates(
                    searchResult.latitude,
                    searchResult.longitude
                ),
                15f,
                true
            )
        )
    }


}

const val LOCATION_DISABLED_ALERT_KEY = "com.daldazo.ui.map.location_disabled_alert"
const val LOCATION_PERMISSION_RATIONALE = "com.daldazo.ui.map.location_permission_rationale"
/**
 * In the usual map bearing convention, 0 degrees points the map north.
 */
const val BEARING_DEGREES_NORTH = 0f

/**
 * With defaults the move is animated at MapDefaults.DEFAULT_ZOOM_LEVEL and passes a null bearing.
 */
fun Coordinates.asMoveEvent(
    withAnimation: Boolean = true,
    zoomLevel: Float = MapDefaults.DEFAULT_ZOOM_LEVEL,
    bearing: Float? = null,
) = MoveMapEvent(
    location = this,
    zoom = zoomLevel,
    withAnimation = withAnimation,
    bearing = bearing,
)

// Centers on the market (or the default location) at country zoom, without animation.
private fun MarketLocation.asMoveEvent(): MoveMapEvent {
    // A market with no centre falls back to MapDefaults.DEFAULT_LOCATION.
    val coordinates = center?.let { Coordinates(it.latitude, it.longitude) } ?: MapDefaults.DEFAULT_LOCATION
    // Bounds are rebuilt as domain Bounds with the north-east corner first, and they stay null
    // when the market has none.
    val marketBounds = bounds?.let {
        Bounds(
            Coordinates(it.northEast.latitude, it.northEast.longitude),
            Coordinates(it.southWest.latitude, it.southWest.longitude),
        )
    }
    return MoveMapEvent(
        location = coordinates,
        zoom = MapDefaults.DEFAULT_COUNTRY_ZOOM_LEVEL,
        withAnimation = false,
        bounds = marketBounds,
    )
}

// Latest replayed value, or null when nothing has been emitted yet.
private val <T> SharedFlow<T>.value: T?
    get() = replayCache.firstOrNull()
