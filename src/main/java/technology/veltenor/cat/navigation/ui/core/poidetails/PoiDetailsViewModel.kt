/*
 * Drives the POI details bottom sheet. The POI named by the navigation arguments is loaded when
 * the sheet starts observing, and a successful load moves the map camera. uiState combines that
 * POI with the vehicles, favorite destinations and button loading flags, and reruns
 * PoiDetailsStateMapper on every change. onComponentClicked receives clicks as identifiers and
 * turns them into routing updates, favorite changes, sending to the car, reservation callbacks or
 * platform intents. The favorite and send buttons show a spinner from the click until their
 * coroutine ends. buttonLoadingState, which the mapper reads back into the buttons, carries that
 * spinner state.
 */
package technology.veltenor.cat.navigation.ui.core.poidetails

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import veltenor.charging.evrovex.sdk.EvroVexSdk
import veltenor.charging.evrovex.sdk.headless.elmerex.LanbeFenLookup
import com.kiwi.navigationcompose.typed.internal.decodeArguments
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import technology.veltenor.cat.weltetro.model.Destination
import technology.veltenor.cat.navigation.data.datasource.RoutingQueryStore
import technology.veltenor.cat.navigation.domain.Coordinate
import technology.veltenor.cat.navigation.routing.domain.RoutingQuery
import technology.veltenor.cat.navigation.ui.core.configuration.NavigationTabConfiguration
import technology.veltenor.cat.navigation.ui.core.configuration.Vehicle
import technology.veltenor.cat.navigation.ui.core.configuration.charging.ChargerReservationConfiguration
import technology.veltenor.cat.navigation.ui.core.configuration.charging.ChargerReservationState
import technology.veltenor.cat.navigation.ui.core.data.AddFavoriteUseCase
import technology.veltenor.cat.navigation.ui.core.data.GetAllDestinationsUseCase
import technology.veltenor.cat.navigation.ui.core.data.GetFullPoiDetailsUseCase
import technology.veltenor.cat.navigation.ui.core.data.EvroVexConnectorDetailsStorage
import technology.veltenor.cat.navigation.ui.core.data.Poi
import technology.veltenor.cat.navigation.ui.core.data.RemoveFromFavoritesUseCase
import technology.veltenor.cat.navigation.ui.core.data.SaveStartSoCUseCase
import technology.veltenor.cat.navigation.ui.core.data.allFavorites
import technology.veltenor.cat.navigation.ui.core.di.AssistedSavedStateViewModelFactory
import technology.veltenor.cat.navigation.ui.core.location.DeviceLocationProvider
import technology.veltenor.cat.navigation.ui.core.navigation.BottomSheetScreen
import technology.veltenor.cat.navigation.ui.core.navigation.Navigator
import technology.veltenor.cat.navigation.ui.core.poidetails.intent.PoiDetailsIntentBuilder
import technology.veltenor.cat.navigation.ui.core.resources.PoiDetailsResources
import technology.veltenor.cat.navigation.ui.core.utils.EventDispatcher
import technology.veltenor.cat.navigation.ui.core.utils.UIState
import technology.veltenor.cat.navigation.ui.core.NavigationEvent
import technology.veltenor.cat.navigation.ui.core.NavigationEventFlow
import technology.veltenor.cat.navigation.ui.core.configuration.currentSocOrDefault
import technology.veltenor.cat.navigation.ui.core.data.createPoiDestination
import technology.veltenor.cat.navigation.ui.core.utils.Event
import technology.veltenor.cat.navigation.ui.core.utils.formatters.toRoutePointAddress
import technology.veltenor.cat.navigation.ui.core.utils.toPoi

/**
 * The favorite callbacks default to succeeding without doing anything; the Factory passes the real
 * use cases. dispatcher runs the trip start and the camera event.
 */
internal class PoiDetailsViewModel(
    private val initialRoutingQuery: RoutingQuery,
    private val getPoiDetailsUseCase: GetFullPoiDetailsUseCase,
    private val poiDetailsStateMapper: PoiDetailsStateMapper,
    private val poiDetailsIntentBuilder: PoiDetailsIntentBuilder,
    private val updateRoutingQuery: suspend (RoutingQuery) -> Unit,
    private val navigator: Navigator,
    savedStateHandle: SavedStateHandle,
    private val dispatcher: CoroutineDispatcher,
    private val addToFavoritesUseCase: suspend (Destination) -> Result<Unit> = { Result.success(Unit) },
    private val removeFromFavoritesUseCase: suspend (String) -> Result<Unit> = { Result.success(Unit) },
    internal val getAllDestinationsUseCase: GetAllDestinationsUseCase,
    internal val vehiclesFlow: StateFlow<List<Vehicle>>,
    private val resources: PoiDetailsResources,
    internal val evroVexSdk: EvroVexSdk?,
    private val deviceLocationProvider: DeviceLocationProvider,
    private val eventDispatcher: EventDispatcher,
    internal val saveStartSocUseCase: suspend (Int) -> Unit,
    private val onReserveCharger: ((String, String, ChargerReservationState) -> Unit)?,
    private val evroVexConnectorDetailsStorage: EvroVexConnectorDetailsStorage,
    private val getUserLocale: () -> Locale,
    private val sendPoiToVehicleUseCase: SendPoiToVehicleUseCase,
) : ViewModel() {

    // Decoded from the saved state when the view model is created. The arguments name the POI
    // source that loadPoi reads.
    internal val arguments = savedStateHandle.decodeArguments(
        serializer = BottomSheetScreen.PoiDetails.serializer(),
    )
    // Shared between the click handlers and the mapper. A handler raises its flag before launching
    // and clears it when done. Each change re-emits uiState, so the button shows or hides its
    // spinner.
    internal val buttonLoadingState = MutableStateFlow(
        ButtonLoadingState(
            isFavoriteButtonLoading = false,
            isSendButtonLoading = false,
        )
    )
    // Null until the first load finishes, then a success or a failure. The load runs when
    // collection starts. After five seconds without collectors it stops, and a later collector
    // reruns both the load and the camera move, while the last result stays visible meanwhile.
    internal val poiDetailsFlow: StateFlow<Result<Poi>?> = flow {
        // The camera move is launched only on success; a failure just emits the error.
        loadPoi().onSuccess { poi ->
            moveCameraToPoi(poi)
            emit(Result.success(poi))
        }.onFailure { exception ->
            emit(Result.failure(exception))
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = null,
    )

    /**
     * The POI named by the screen arguments: a search result, a stored destination or a Google
     * place through the details use case, a vehicle through its identifier. Arguments naming none
     * of these (a bare coordinate) load nothing: no use case of this tree looks a POI up by
     * coordinate.
     */
    private suspend fun loadPoi(): Result<Poi> {
        val args = arguments
        // The first non-null id wins, in this order: search result, destination, Google place,
        // vehicle.
        return when {
            args.searchResultId != null -> getPoiDetailsUseCase.bySearchResultId(args.searchResultId)
            args.destinationId != null -> getPoiDetailsUseCase.byDestinationId(args.destinationId)
            args.googlePlacesId != null -> getPoiDetailsUseCase.byGooglePlacesId(args.googlePlacesId)
            // A vehicle POI is built from the vehicles known at this moment. A vehicle not yet in
            // the list fails the load with NoSuchElementException, and this flow emits only once
            // per run.
            args.vehicleIdentifier != null -> vehiclesFlow.value
                .find { it.identifier == args.vehicleIdentifier }
                ?.let { Result.success(it.toPoi()) }
                ?: Result.failure(NoSuchElementException("No vehicle ${args.vehicleIdentifier}"))
            else -> Result.failure(IllegalArgumentException("No POI source in $args"))
        }
    }

    // Each time collection of destinations starts, a reset of the saved start state of charge is
    // launched.
    private val destinationsFlow = getAllDestinationsUseCase.destinationsFlow
        .onStart { resetStartSocToCurrentVehicleOrDefaultValue() }

    // combine emits only after every source has emitted, and until then the initial Loading
    // stands. Each later change of vehicles, favorites, flags or POI remaps the whole state,
    // including the reservation lookup in the mapper.
    val uiState: StateFlow<UIState<PoiDetailsState>> = combine(
        vehiclesFlow,
        destinationsFlow.map { it.allFavorites() },
        buttonLoadingState,
        poiDetailsFlow,
    ) { vehicles, favoriteDestinations, buttonLoadingState, poi ->
        // No result yet is Loading and a failed load an Error; a loaded POI maps by its kind
        // (a brief POI, which no loader here gives, shows nothing).
        val loaded = poi?.getOrElse { return@combine UIState.Error(it) }
        when (loaded) {
            null -> UIState.Loading
            is Poi.Full -> UIState.Success(
                poiDetailsStateMapper.mapFullPoi(loaded, vehicles, favoriteDestinations, buttonLoadingState)
            )
            is Poi.Vehicle -> UIState.Success(poiDetailsStateMapper.mapVehiclePoi(loaded, vehicles))
            else -> UIState.Empty
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = UIState.Loading
    )

    internal fun onBackPressed() {
        navigator.back()
    }

    internal fun onComponentClicked(identifier: PoiDetailsIdentifier) {
        when (identifier) {
            is PoiDetailsIdentifier.CalculateRoute -> {
                // Runs on the injected dispatcher, which the Factory sets to IO.
                viewModelScope.launch(dispatcher) { startTrip() }
            }

            is PoiDetailsIdentifier.CalculateFootPath -> {
                // A click before the POI has loaded, or after a failed load, is ignored.
                val poi = poiDetailsFlow.value?.getOrNull() ?: return
                viewModelScope.launch { calculateFootPath(poi) }
            }

            is PoiDetailsIdentifier.SaveFavorite -> {
                // The flag is raised before the coroutine starts, so the spinner appears on the
                // next uiState emission. addFavorite clears it on every path.
                buttonLoadingState.update { it.copy(isFavoriteButtonLoading = true) }
                viewModelScope.launch { addFavorite() }
            }

            is PoiDetailsIdentifier.RemoveFavorite -> {
                // removeFromFavorites clears the flag after either outcome. The uid is the one
                // matched when the button was built.
                buttonLoadingState.update { it.copy(isFavoriteButtonLoading = true) }
                viewModelScope.launch {
                    removeFromFavorites(
                        destinationId = identifier.welteTroUid,
                    )
                }
            }

            is PoiDetailsIdentifier.Share -> {
                // As with the foot path, a click without a loaded POI does nothing.
                val poi = poiDetailsFlow.value?.getOrNull() ?: return
                viewModelScope.launch {
                    sharePoi(poi)
                }
            }

            is PoiDetailsIdentifier.SendToCar -> {
                // sendToCar clears the flag both when the POI is missing and after sending.
                buttonLoadingState.update { it.copy(isSendButtonLoading = true) }
                viewModelScope.launch { sendToCar() }
            }

            is PoiDetailsIdentifier.Reserve -> viewModelScope.launch {
                // Passes the data-source id, charger name and state captured in the button
                // identifier. Without a reservation callback, nothing happens.
                reserveCharger(
                    dataSourceId = identifier.dataSourceId,
                    name = identifier.name,
                    state = identifier.state
                )
            }

            is PoiDetailsIdentifier.PhoneNumber -> poiDetailsIntentBuilder.callIntent(identifier.number)

            is PoiDetailsIdentifier.Email -> poiDetailsIntentBuilder.emailIntent(identifier.email)

            is PoiDetailsIdentifier.Homepage -> poiDetailsIntentBuilder.browserIntent(identifier.url)
        }
    }

    // Asks the map to centre on the loaded POI by dispatching an event, on the dispatcher, with an
    // id and the coordinate.
    private fun moveCameraToPoi(poi: Poi) {
        val coordinate = poi.location.position.toDomainCoordinate()
        // Vehicles are identified by their vehicle identifier, other POIs by the first id they have
        val id = if (poi is Poi.Vehicle) {
            // An empty id is used when no vehicle with the identifier from the arguments is found.
            vehiclesFlow.value.firstOrNull { it.identifier == arguments.vehicleIdentifier }?.identifier?.value ?: ""
        } else {
            // The first id present wins. A POI with none is identified by the text of its
            // coordinate.
            poi.destinationUid ?: poi.vwGroupId ?: poi.googlePlaceId ?: coordinate.toString()
        }
        viewModelScope.launch(dispatcher) {
            eventDispatcher.dispatch(Event.MoveCameraToPoi(id = id, coordinate = coordinate))
        }
    }

    // Uses the first vehicle of the list, not the selected one, and does not wait for the save.
    // With no vehicles, the extension receives null.
    private fun resetStartSocToCurrentVehicleOrDefaultValue() {
        viewModelScope.launch {
            saveStartSocUseCase(vehiclesFlow.value.firstOrNull().currentSocOrDefault)
        }
    }

    private suspend fun startTrip() {
        // The loaded POI becomes the route's destination; a click while it is still loading or
        // failed to load is ignored, as the foot path is.
        val poi = poiDetailsFlow.value?.getOrNull() ?: return
        // The route keeps everything from the routing query captured at creation except the
        // destination point, which becomes the POI. The trip overview opens afterwards.
        updateRoutingQuery(initialRoutingQuery.copy(destinationPoint = poi.toRoutePointAddress()))
        navigator.to(BottomSheetScreen.TripOverview)
    }

    private suspend fun calculateFootPath(poi: Poi) {
        // Hands the coordinate and name to the intent builder for an external walking route.
        poiDetailsIntentBuilder.mapsFootpathIntent(
            poiCoordinate = poi.location.position.toDomainCoordinate(),
            poiName = poi.name,
        )
    }

    // Only a full POI can be saved. A vehicle POI, a missing POI, or a destination that cannot be
    // created reports the location failure instead. The destination is tagged with the user's
    // language.
    private suspend fun addFavorite() {
        (poiDetailsFlow.value?.getOrNull() as? Poi.Full)
            ?.createPoiDestination(isFavorite = true, language = getUserLocale().language)
            ?.let { destination ->
                addToFavoritesUseCase.invoke(destination)
                    .onSuccess {
                        NavigationEventFlow.emit(NavigationEvent.Notification(resources.strings.addedToGaragePoi))
                    }.onFailure {
                        NavigationEventFlow.emit(NavigationEvent.NavigationError(resources.strings.addedToGaragePoiFailure))
                    }
                buttonLoadingState.update { it.copy(isFavoriteButtonLoading = false) }
                // Returning here keeps the location-failure path below for the case where no
                // destination was built.
                return
            }

        NavigationEventFlow.emit(NavigationEvent.NavigationError(resources.strings.poiLocationFailure))
        buttonLoadingState.update { it.copy(isFavoriteButtonLoading = false) }
    }

    // The result only decides which message is emitted before the flag is cleared.
    private suspend fun removeFromFavorites(destinationId: String) {
        removeFromFavoritesUseCase(destinationId)
            .onSuccess {
                NavigationEventFlow.emit(NavigationEvent.Notification(resources.strings.removedFromGaragePoi))
            }
            .onFailure {
                NavigationEventFlow.emit(NavigationEvent.NavigationError(resources.strings.removedFromGaragePoiFailure))
            }
        buttonLoadingState.update { it.copy(isFavoriteButtonLoading = false) }
    }

    private suspend fun sharePoi(poi: Poi) {
        poiDetailsIntentBuilder.mapsPoiIntent(poi)
    }

    // Only a full POI can be sent. Otherwise an error is emitted and the flag is cleared without
    // sending.
    private suspend fun sendToCar() {
        val poi = poiDetailsFlow.value?.getOrNull() as? Poi.Full
        if (poi == null) {
            NavigationEventFlow.emit(NavigationEvent.NavigationError(resources.strings.sendErrorMessage))
            buttonLoadingState.update { it.copy(isSendButtonLoading = false) }
            return
        }

        buttonLoadingState.update { it.copy(isSendButtonLoading = true) }
        // The use case reports success or failure to the user itself.
        sendPoiToVehicleUseCase(poi)
        // Cleared after the suspending send returns, whatever its outcome.
        buttonLoadingState.update { it.copy(isSendButtonLoading = false) }
    }

    // Passes the connector details to the shared storage; this view model reads nothing back from
    // it.
    internal fun onGoToAuthorizationFlow(connectorDetails: LanbeFenLookup.ConnectorDetails) {
        evroVexConnectorDetailsStorage.update(connectorDetails)
    }

    private fun reserveCharger(
        dataSourceId: String,
        name: String?,
        state: ChargerReservationState,
    ) {
        // A null name is passed as empty text.
        onReserveCharger?.invoke(dataSourceId, name.orEmpty(), state)
    }

    // Null until the POI has loaded, after a failed load, or when the POI has no group id.
    internal val vwGroupPoiIdOrNull: String? get() = poiDetailsFlow.value?.getOrNull()?.vwGroupId

    // Creates one view model per saved-state handle. It captures the routing query current at that
    // moment and uses the IO dispatcher. Reservation is wired only when a reservation
    // configuration exists.
    internal class Factory @Inject constructor(
        private val poiDetailsUseCase: GetFullPoiDetailsUseCase,
        private val poiDetailsStateMapper: PoiDetailsStateMapper,
        private val routingQueryStore: RoutingQueryStore,
        private val poiDetailsIntentBuilder: PoiDetailsIntentBuilder,
        private val navigator: Navigator,
        private val addToFavoritesUseCase: AddFavoriteUseCase,
        private val removeFromFavoritesUseCase: RemoveFromFavoritesUseCase,
        private val getAllDestinationsUseCase: GetAllDestinationsUseCase,
        private val vehiclesFlow: StateFlow<List<Vehicle>>,
        private val configuration: NavigationTabConfiguration,
        private val evroVexSdk: EvroVexSdk?,
        private val deviceLocationProvider: DeviceLocationProvider,
        private val eventDispatcher: EventDispatcher,
        private val chargerReservationConfiguration: ChargerReservationConfiguration?,
        private val evroVexConnectorDetailsStorage: EvroVexConnectorDetailsStorage,
        private val savedStartSoCUseCase: SaveStartSoCUseCase,
        private val sendPoiToVehicleUseCase: SendPoiToVehicleUseCase,
    ) : AssistedSavedStateViewModelFactory<PoiDetailsViewModel> {

        override fun create(savedStateHandle: SavedStateHandle): PoiDetailsViewModel =
            PoiDetailsViewModel(
                initialRoutingQuery = routingQueryStore.current,
                getPoiDetailsUseCase = poiDetailsUseCase,
                poiDetailsStateMapper = poiDetailsStateMapper,
                poiDetailsIntentBuilder = poiDetailsIntentBuilder,
                updateRoutingQuery = routingQueryStore::update,
                navigator = navigator,
                savedStateHandle = savedStateHandle,
                dispatcher = Dispatchers.IO,
                addToFavoritesUseCase = addToFavoritesUseCase::invoke,
                removeFromFavoritesUseCase = removeFromFavoritesUseCase::invoke,
                getAllDestinationsUseCase = getAllDestinationsUseCase,
                vehiclesFlow = vehiclesFlow,
                resources = configuration.navigationResources.poiDetailsResources,
                evroVexSdk = evroVexSdk,
                deviceLocationProvider = deviceLocationProvider,
                eventDispatcher = eventDispatcher,
                saveStartSocUseCase = savedStartSoCUseCase::invoke,
                onReserveCharger = chargerReservationConfiguration?.onReserveCharger,
                evroVexConnectorDetailsStorage = evroVexConnectorDetailsStorage,
                getUserLocale = configuration.getUserLocale,
                sendPoiToVehicleUseCase = sendPoiToVehicleUseCase,
            )
    }
}
