package com.daldazo.ui.map.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.common.navgraph.arguments.MapDestination
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.hapticfeedback.IsHapticFeedbackActiveUseCase
import com.daldazo.domain.map.MapViewKind
import com.daldazo.domain.measurementsystem.MeasurementSystem
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.base.Coordinates
import com.daldazo.domain.models.base.Distance
import com.daldazo.domain.models.environment.EnvironmentIdentifier
import com.daldazo.domain.models.filters.MapFilterBundle
import com.daldazo.domain.models.map.ChargingPoiItemType
import com.daldazo.domain.models.marketconfig.MarketConfig
import com.daldazo.domain.models.places.Address
import com.daldazo.domain.models.rating.RatingRelevantAction
import com.daldazo.domain.models.route.CompassParams
import com.daldazo.domain.models.route.CatDestination
import com.daldazo.domain.models.route.EngineType
import com.daldazo.domain.models.route.PoiParams
import com.daldazo.domain.models.route.UserData
import com.daldazo.domain.models.vehicle.SendNavigationToVehicleArgs
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.models.vehicle.VehicleLocation
import com.daldazo.domain.models.vehicle.status.CapabilityStatus
import com.daldazo.domain.models.vehicle.status.VehicleStatus
import com.daldazo.domain.repository.AnalyticsEvent
import com.daldazo.domain.repository.LocationState
import com.daldazo.domain.shortcuts.AppShortcuts
import com.daldazo.domain.shortcuts.AppShortcutsDestination
import com.daldazo.domain.vehicle.PoiType
import com.daldazo.domain.vehicle.SendToVehicleState
import com.daldazo.domain.vehicle.ShouldShowShareToVehicleDialogUseCase
import com.daldazo.lib.navigation.DeepLinkAccessGrantor
import com.daldazo.lib.navigation.IntentAction
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import com.daldazo.lib.ui.web.JsInterface
import com.daldazo.ui.map.compass.CompassParamsMapper
import com.daldazo.ui.vehicle.utils.customviews.DeactivatedServiceWarningFactory
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.common.navgraph.arguments.BottomNavTab
import com.daldazo.common.navgraph.arguments.CallOption
import com.daldazo.common.navgraph.arguments.ChildDirections
import com.daldazo.common.translations.R as TranslationsR
import com.daldazo.lib.event.Event
import com.daldazo.lib.event.EventCreator
import com.daldazo.lib.ui.MapDefaults
import com.daldazo.lorvenia.resources.utils.TextResource
import com.daldazo.ui.bottomnav.BottomNavFragmentDirections
import com.daldazo.ui.vehicle.main.VehicleFragmentDirections
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import veltenor.charging.evrovex.sdk.EvroVexSdk

internal const val VEHICLE_POSITION_UPDATE_INTERVAL = 30_000L

/**
 * Send-to-car is bound to the positive dialog button and share-to-map to the negative button.
 */
internal val DIALOG_RESULT_SEND_TO_CAR = AlertAction.Result.Positive
internal val DIALOG_RESULT_SHARE_TO_MAP = AlertAction.Result.Negative

// Latest replayed value, or null when nothing has been emitted yet
private val <T> SharedFlow<T>.value: T?
    get() = replayCache.firstOrNull()

/**
 * Converts a map LatLng into domain Coordinates, passing latitude first and longitude second.
 */
private fun LatLng.toCoordinates() = Coordinates(latitude, longitude)

/**
 * View model of the map tab. Its constructor takes what the map's Koin definition passes; the
 * POIs, their selection and favourites go through the [PoisDelegate] made for this view model.
 */
class MapViewModel(
    private val filterBundleFlow: () -> Flow<MapFilterBundle>,
    private val defaultFilterBundle: () -> MapFilterBundle,
    private val sendDestinationToVehicle: suspend (SendNavigationToVehicleArgs) -> Result<Unit>,
    private val stringProvider: StringProvider,
    private val currentMarketConfig: suspend () -> Result<MarketConfig>,
    private val capabilityStatusFlow: () -> Flow<CapabilityStatus?>,
    private val measurementSystemFlow: () -> Flow<MeasurementSystem>,
    private val poiDetailsBottomSheetMapper: PoiDetailsBottomSheetMapper,
    private val isGoogleMapsConsented: suspend () -> Boolean,
    private val requestLocationUpdates: () -> Flow<LocationState>,
    private val shouldShowShareToVehicleDialog: ShouldShowShareToVehicleDialogUseCase,
    private val vehicleLocationFlow: () -> Flow<AsyncResult<VehicleLocation>?>,
    private val vehicleFlow: () -> Flow<Vehicle?>,
    private val vehiclePositionUpdateInterval: Long,
    private val refreshVehicleLocation: suspend () -> Result<Unit>,
    private val compassParams: suspend (PoiParams, UserData?) -> CompassParams?,
    private val jsInterface: () -> JsInterface,
    private val compassParamsMapper: CompassParamsMapper,
    private val trackEvent: (AnalyticsEvent) -> Unit,
    private val sessionEnvironment: EnvironmentIdentifier,
    private val getAddress: suspend (Coordinates) -> Address,
    private val poiItemMapper: PoiItemMapper,
    private val trackRatingRelevantAction: suspend (RatingRelevantAction) -> Unit,
    poisDelegateFactory: PoisDelegateFactory,
    private val titleAndUrl: () -> MapDestination?,
    private val getAddressByLocationNameAndUrl: suspend (String?, String?) -> Result<Pair<Address, Coordinates>>,
    private val appShortcut: (AppShortcutsDestination) -> AppShortcuts?,
    private val deepLinkAccessGrantor: DeepLinkAccessGrantor,
    private val shouldShowDestinationsOverriddenModal: suspend () -> Boolean,
    private val deactivatedServiceWarningFactory: DeactivatedServiceWarningFactory,
    private val googleMapsConsent: () -> Flow<Boolean>,
    private val vehicleStatusFlow: () -> Flow<AsyncResult<VehicleStatus>?>,
    private val isHapticFeedbackActive: IsHapticFeedbackActiveUseCase,
    private val currentMapViewKind: () -> Flow<MapViewKind>,
    private val sendToVehicleState: () -> Flow<SendToVehicleState>,
    private val engineType: suspend () -> EngineType,
    internal val evroVexSdk: EvroVexSdk,
) : ViewModel(), NavigatorOwner {

    override val navigator: Navigator = Navigator.create()

    private val poisDelegate: PoisDelegate = poisDelegateFactory.create(viewModelScope)

    /** Whether the range circle around the parked vehicle is switched on in the map view kind. */
    val rangeEggToggle: StateFlow<Boolean?> = currentMapViewKind()
        .map<MapViewKind, Boolean?> { it.rangeEggOn }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val vehicleCoordinates: SharedFlow<Coordinates?> =
        VehicleCoordinatesFlow(vehicleLocationFlow().filterNotNull())
            .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    private val totalRangeFlow: SharedFlow<Distance?> =
        TotalRangeFlow(vehicleStatusFlow().filterNotNull())
            .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    private val deviceCoordinates: SharedFlow<Coordinates?> = requestLocationUpdates()
        .map { (it as? LocationState.Accepted)?.coordinates }
        .filterNotNull()
        .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    /** The parking position, centre of the range circle. */
    val rangeEggCoordinates: Coordinates?
        get() = vehicleCoordinates.replayCache.firstOrNull()

    val totalRange: Distance?
        get() = totalRangeFlow.replayCache.firstOrNull()

    /** Set once the map was centred on the range circle after the location grant. */
    var wasRangeEggCentered: Boolean = false

    /** Whether Google Maps is consented to: the map is shown only then. */
    val googleConsentState: LiveData<Boolean> = googleMapsConsent().asLiveData(viewModelScope.coroutineContext)

    /**
     * The map type of the chosen view kind: hybrid for the satellite kind, normal otherwise (as
     * app/coroutines6/MapViewModelCollector 3 sets it).
     */
    val mapViewType: LiveData<Int> = currentMapViewKind()
        .map { if (it is MapViewKind.Satellite) GoogleMap.MAP_TYPE_HYBRID else GoogleMap.MAP_TYPE_NORMAL }
        .asLiveData(viewModelScope.coroutineContext)

    /** Whether the traffic layer is on in the chosen view kind. */
    val trafficToggle: LiveData<Boolean> = currentMapViewKind()
        .map { it.trafficOn }
        .asLiveData(viewModelScope.coroutineContext)

    // ---- What the map fragment reads and calls ----

    /** POIs the cluster manager groups (see [shouldBeClustered]) and those drawn as plain markers. */
    val clusterItems: LiveData<List<ClusterPoiItem<*>>> =
        ClusteredPoisFlow(poisDelegate.poisDataFlow, this).asLiveData(viewModelScope.coroutineContext)

    val nonClusterItems: LiveData<List<ClusterPoiItem<*>>> =
        UnclusteredPoisFlow(poisDelegate.poisDataFlow, this).asLiveData(viewModelScope.coroutineContext)

    /**
     * Charging and fuel stations are grouped while not selected; the vehicle, dropped pins, search
     * results and the selected POI are always drawn on their own.
     */
    fun shouldBeClustered(poi: PoiItem<*>): Boolean =
        !poi.isSelected && (poi is PoiItem.PoiChargingStation || poi is PoiItem.PoiGasStation)

    /**
     * The route line drawn on the map. This version's inputs hold no route fetcher (routes are
     * shown by the compass page), so no line is ever set.
     */
    val route: LiveData<List<LatLng>?> = MutableLiveData(null)

    private val moveMapEvents = EventCreator<CameraUpdate>()

    /** Camera moves the fragment animates the map to. */
    val moveMap: Event<CameraUpdate> = moveMapEvents

    /**
     * Overlay state: the filter indicator when the filters differ from the default ones, the
     * locate-vehicle button when there is a vehicle, usable once its position is known.
     */
    val viewState: LiveData<ViewState> = combine(
        filterBundleFlow(),
        vehicleFlow(),
        // Until a vehicle position is known the button shows as not usable.
        vehicleCoordinates.onStart { emit(null) },
    ) { filters, vehicle, coordinates ->
        ViewState(
            isFilterIndicatorVisible = filters != defaultFilterBundle(),
            isLocateVehicleCtaVisible = vehicle != null,
            isLocateVehicleCtaIntractable = coordinates != null,
        )
    }.asLiveData(viewModelScope.coroutineContext)

    private val bottomSheetDataFlow: StateFlow<BottomSheetData?> = combine(
        poisDelegate.selectedPoiItemFlow,
        sendToVehicleState(),
    ) { poi, sendState -> poi?.let { bottomSheetData(it, sendState) } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** Content of the POI sheet for the selected POI; null when nothing is selected. */
    val bottomSheetData: LiveData<BottomSheetData?> = bottomSheetDataFlow.asLiveData(viewModelScope.coroutineContext)

    /** The sheet header's title. */
    val bottomSheetTitle: StateFlow<String?> = bottomSheetDataFlow
        .map { it?.label }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** The sheet peeks while a POI is selected and hides when none is. */
    val bottomSheetState: LiveData<Int> = poisDelegate.selectedPoiItemFlow
        .map { if (it != null) BottomSheetBehavior.STATE_COLLAPSED else BottomSheetBehavior.STATE_HIDDEN }
        .distinctUntilChanged()
        .asLiveData(viewModelScope.coroutineContext)

    /** Emits when the selection is gone, so the sheet's content is cleared. */
    val clearState: LiveData<Unit> = poisDelegate.selectedPoiItemFlow
        .filter { it == null }
        .map { }
        .asLiveData(viewModelScope.coroutineContext)

    private val hapticFeedbackEvents = EventCreator<Unit>()

    /** A confirming vibration, when haptic feedback is switched on in the settings. */
    val hapticFeedback: Event<Unit> = hapticFeedbackEvents

    private val messageEvents = EventCreator<TextResource>()

    /** Short messages shown in a snackbar. */
    val showMessage: Event<TextResource> = messageEvents

    /** The pin dropped by the last long press; a new one replaces it. */
    private var droppedPin: PoiItem.PoiRandom? = null

    /** The parked vehicle's pin while its position is known. */
    private var vehiclePin: PoiItem.PoiVehicle? = null

    init {
        // The selected vehicle's parking position is fetched once it is selected and then every
        // [vehiclePositionUpdateInterval] ms while the map lives; a failed fetch (as
        // CatNavMapViewModel's) keeps the last one.
        viewModelScope.launch {
            vehicleFlow().filterNotNull().map { it.vin }.distinctUntilChanged().collectLatest {
                while (true) {
                    runCatching { refreshVehicleLocation() }
                    delay(vehiclePositionUpdateInterval)
                }
            }
        }
        // The parked vehicle is a POI of the map of its own: its pin, and its sheet when tapped.
        viewModelScope.launch {
            combine(vehicleLocationFlow(), vehicleFlow()) { location, vehicle ->
                if (location != null && vehicle != null) poiItemMapper.map(location.value, vehicle) else null
            }.distinctUntilChanged().collect { poi ->
                vehiclePin?.let(poisDelegate::removePoiItem)
                vehiclePin = poi?.also(poisDelegate::addPoiItem)
            }
        }
    }

    private fun bottomSheetData(poi: PoiItem<*>, sendState: SendToVehicleState): BottomSheetData = when (poi) {
        is PoiItem.PoiChargingStation -> poiDetailsBottomSheetMapper.map(sendState, poi.data)
        is PoiItem.PoiGasStation -> poiDetailsBottomSheetMapper.map(sendState, poi.data, poi.preferredFuelType)
        is PoiItem.PoiSearchResult -> poiDetailsBottomSheetMapper.map(sendState, poi.data)
        is PoiItem.PoiVehicle -> poiDetailsBottomSheetMapper.map(poi.id, poi.data)
        is PoiItem.PoiRandom -> poiDetailsBottomSheetMapper.map(poi.id, sendState, poi.title, poi.address, poi.coordinates)
    }

    /**
     * The locate-me button was pressed. Finding and moving to the user's position is
     * MapBehaviorViewModel's (onLocateMePressed); this view model has no part of its own in it.
     */
    fun onLocateMeClicked() = Unit

    /** The camera starts moving; POIs follow through [onCameraMoving] and [onCameraIdle]. */
    fun onCameraMoveStarted(@Suppress("UNUSED_PARAMETER") reason: Int) = Unit

    /** Moves the camera to the vehicle's last known position. */
    fun onLocateVehicleClick() {
        val coordinates = vehicleCoordinates.replayCache.firstOrNull() ?: return
        moveMapEvents.post(
            CameraUpdateFactory.newLatLngZoom(LatLng(coordinates.latitude, coordinates.longitude), MapDefaults.DEFAULT_ZOOM_LEVEL)
        )
    }

    /** A POI marker was tapped: it is selected and its sheet shown. The tap is consumed. */
    fun onClusterItemClicked(item: ClusterPoiItem<*>): Boolean {
        poisDelegate.setSelectedPoi(item.poiItem)
        return true
    }

    /** A tap on the empty map drops the selection. */
    fun mapClick() {
        poisDelegate.clearSelectedPoi()
    }

    /**
     * A long press drops a pin there: its address is looked up, the pin replaces the previous one
     * and is selected.
     */
    fun mapLongClick(latLng: LatLng) {
        viewModelScope.launch {
            if (isHapticFeedbackActive().first()) hapticFeedbackEvents.post(Unit)
            val coordinates = Coordinates(latLng.latitude, latLng.longitude)
            val address = runCatching { getAddress(coordinates) }.getOrNull()
            val pin = poiItemMapper.map(address, coordinates)
            droppedPin?.let(poisDelegate::removePoiItem)
            droppedPin = pin
            poisDelegate.addPoiItem(pin)
            poisDelegate.setSelectedPoi(pin)
        }
    }

    /** The place picked in the search is shown as a POI, selected, and the camera moves to it. */
    fun onSearchResult(searchResult: SearchResult) {
        val poi = poiItemMapper.map(searchResult.place)
        poisDelegate.addPoiItem(poi)
        poisDelegate.setSelectedPoi(poi)
        moveMapEvents.post(
            CameraUpdateFactory.newLatLngZoom(LatLng(poi.coordinates.latitude, poi.coordinates.longitude), MapDefaults.DEFAULT_ZOOM_LEVEL)
        )
    }

    fun closeBottomSheet() {
        poisDelegate.clearSelectedPoi()
    }

    /** The user hid the sheet: the selection goes with it. */
    fun onBottomSheetStateChanged(newState: Int) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) poisDelegate.clearSelectedPoi()
    }

    /** Back closes the POI sheet first, then leaves the map. */
    fun onBackPressed() {
        if (poisDelegate.selectedPoi != null) poisDelegate.clearSelectedPoi() else navigator.back()
    }

    /** Result of the share dialog: send the POI to the car, or share it to a map app. */
    fun onShareResult(result: AlertAction.Result) {
        when (result) {
            DIALOG_RESULT_SEND_TO_CAR -> viewModelScope.launch { sendSelectedPoiToVehicle() }
            DIALOG_RESULT_SHARE_TO_MAP -> poisDelegate.selectedPoi?.let { poi ->
                val lat = poi.coordinates.latitude
                val lng = poi.coordinates.longitude
                navigator.action(
                    MapFragmentDirections.toMapShare(
                        allAppsShareUri = "geo:$lat,$lng?q=$lat,$lng",
                        googleMapsShareUri = "https://www.google.com/maps/search/?api=1&query=$lat,$lng",
                    )
                )
            }
            else -> Unit
        }
    }

    /** Result of the share dialog without the map option: only sending to the car is offered. */
    fun onShareResultWithoutMap(result: AlertAction.Result) {
        if (result == DIALOG_RESULT_SEND_TO_CAR) viewModelScope.launch { sendSelectedPoiToVehicle() }
    }

    /**
     * Result of the deactivated-service alert: its positive button opens the mobile online
     * services in the vehicle tab (as BatteryWarningSocHigherViewModel does).
     */
    fun onCapabilityDisabledAlertResult(result: AlertAction.Result) {
        if (result == AlertAction.Result.Positive) {
            navigator.rootAction(
                BottomNavFragmentDirections.toBottomNav(
                    BottomNavTab.Vehicle(ChildDirections.fromNavDirections(VehicleFragmentDirections.toSeldeLia()))
                )
            )
        }
    }

    fun onFilterClick() {
        navigator.action(MapFragmentDirections.toMapFilter())
    }

    /** The camera is moving: the POI delegate follows the visible area. */
    fun onCameraMoving(mapPosition: MapPosition) {
        poisDelegate.onCameraMoving(mapPosition)
    }

    fun onCameraIdle(mapPosition: MapPosition) {
        poisDelegate.onCameraIdle(mapPosition)
    }

    fun onMapViewTypePressed(
        currentViewType: Int,
        trafficToggle: Boolean,
        rangeEggToggle: Boolean,
        parkingPositionAndRangeAvailable: Boolean,
    ) {
        navigator.action(
            MapFragmentDirections.toMapViewType(currentViewType, trafficToggle, rangeEggToggle, parkingPositionAndRangeAvailable)
        )
    }

    fun onSearchPressed(mapPosition: MapPosition) {
        val userLocation = deviceCoordinates.replayCache.firstOrNull()?.let { LatLng(it.latitude, it.longitude) }
        navigator.action(
            MapFragmentDirections.toMapSearch(
                LatLng(mapPosition.coordinates.latitude, mapPosition.coordinates.longitude),
                userLocation,
            )
        )
    }

    fun navigateToChargingPoi(type: ChargingPoiItemType) {
        navigator.rootAction(MainNavigationDirections.toChargingPoi(type))
    }

    fun onPoiButtonPressed(item: PoiActionItem) {
        val poi = poisDelegate.selectedPoi ?: return
        val lat = poi.coordinates.latitude
        val lng = poi.coordinates.longitude
        when (item) {
            is PoiActionItem.FavoriteActionItem -> viewModelScope.launch { poisDelegate.onFavoritePressed() }
            is PoiActionItem.ShareActionItem -> navigator.action(
                MapFragmentDirections.toMapShare(
                    allAppsShareUri = "geo:$lat,$lng?q=$lat,$lng",
                    googleMapsShareUri = "https://www.google.com/maps/search/?api=1&query=$lat,$lng",
                )
            )
            is PoiActionItem.OpenMapsActionItem -> navigator.intent(IntentAction.View("geo:$lat,$lng?q=$lat,$lng"))
            is PoiActionItem.SendToVehicleActionItem -> viewModelScope.launch {
                if (shouldShowDestinationsOverriddenModal()) {
                    navigator.rootAction(MainNavigationDirections.toDestinationOverridden())
                } else {
                    sendSelectedPoiToVehicle()
                }
            }
            is PoiActionItem.RouteActionItem -> viewModelScope.launch { openCatGarteNo(poi) }
            is PoiActionItem.PhoneActionItem -> viewModelScope.launch { openCallOptions(poi) }
        }
    }

    /**
     * The route screen (CatGarteNoViewModel) to the POI: a charging station by its id, any other
     * POI by its address, from the device's position (none opens while it is not known), for the
     * vehicle's engine type.
     */
    private suspend fun openCatGarteNo(poi: PoiItem<*>) {
        val coordinates = deviceCoordinates.value ?: return
        val destination = if (poi is PoiItem.PoiChargingStation) {
            CatDestination.CatChargingStation(poi.coordinates.latitude, poi.coordinates.longitude, poi.address, poi.id)
        } else {
            CatDestination.CatAddress(poi.coordinates.latitude, poi.coordinates.longitude, poi.address, poi.title)
        }
        navigator.action(
            MapFragmentDirections.toCatGarteNo(
                coordinates.latitude.toFloat(),
                coordinates.longitude.toFloat(),
                destination,
                engineType(),
            )
        )
    }

    /**
     * The call options: the station's phone number (a charging station's operator, a fuel
     * station's contact) and the customer care number of the market configuration (none when it
     * can't be read, as MapViewModelSetupCoroutine's updateCicPhone reads it).
     */
    private suspend fun openCallOptions(poi: PoiItem<*>) {
        val phone = when (poi) {
            is PoiItem.PoiChargingStation -> poi.data.operatorInfo?.phoneNumber
            is PoiItem.PoiGasStation -> poi.data.contactInfo?.phone
            else -> null
        } ?: return
        val cicPhone = currentMarketConfig().getOrNull()?.cicContact?.phone
        val options = listOfNotNull(
            CallOption(poi.title, phone),
            cicPhone?.let { CallOption(stringProvider.string(TranslationsR.string.screen_contact_feedback_link_call_customer_care), it) },
        )
        navigator.action(MapFragmentDirections.toCallOptions(options.toTypedArray()))
    }

    /** The destinations-overridden modal was acknowledged: the destination is sent. */
    fun onDestinationsOverriddenResult() {
        viewModelScope.launch { sendSelectedPoiToVehicle() }
    }

    private suspend fun sendSelectedPoiToVehicle() {
        val poi = poisDelegate.selectedPoi ?: return
        val result = sendDestinationToVehicle(
            SendNavigationToVehicleArgs(
                id = poi.id,
                address = poi.address,
                destinationName = poi.title,
                poiProvider = if (poi is PoiItem.PoiSearchResult) PoiType.Google else PoiType.VW,
                coordinates = poi.coordinates,
            )
        )
        messageEvents.post(
            TextResource.fromStringId(
                if (result.isSuccess) TranslationsR.string.dialog_destination_sent_successfully
                else TranslationsR.string.common_error_operation_not_possible
            )
        )
    }
}
