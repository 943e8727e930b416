package technology.veltenor.cat.navigation.ui.core.search.weltetro

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import com.kiwi.navigationcompose.typed.internal.decodeArguments
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import technology.veltenor.cat.weltetro.WelteTro
import technology.veltenor.cat.weltetro.model.Destination
import technology.veltenor.cat.navigation.ui.core.configuration.NavigationTabConfiguration
import technology.veltenor.cat.navigation.ui.core.data.GetAllDestinationsUseCase
import technology.veltenor.cat.navigation.ui.core.data.findDestinationById
import technology.veltenor.cat.navigation.ui.core.di.AssistedSavedStateViewModelFactory
import technology.veltenor.cat.navigation.ui.core.location.DeviceLocationProvider
import technology.veltenor.cat.navigation.ui.core.navigation.AddStopoverNavArgs
import technology.veltenor.cat.navigation.ui.core.navigation.DestinationsTarget
import technology.veltenor.cat.navigation.ui.core.navigation.Navigator
import technology.veltenor.cat.navigation.ui.core.navigation.Origin
import technology.veltenor.cat.navigation.ui.core.navigation.Screen
import technology.veltenor.cat.navigation.ui.core.navigation.SearchDestinationNavArgs
import technology.veltenor.cat.navigation.ui.core.navigation.toPoiDetails
import technology.veltenor.cat.navigation.ui.core.search.SearchResultItem
import technology.veltenor.cat.navigation.ui.core.utils.UIState
import technology.veltenor.cat.navigation.ui.core.utils.toDestination
import technology.veltenor.cat.navigation.ui.core.utils.toSearchResultItem

/**
 * View model for managing the search UI state and destination selection logic.
 * Processes data from use cases, handles user interactions, invokes use cases, coordinates navigation between screens and the search UI.
 */
class SearchWelteTroViewModel(
    internal val getAllDestinationsUseCase: GetAllDestinationsUseCase,
    private val addFavoriteDestinationUseCase: suspend (Destination) -> Result<Unit>,
    private val addHomeDestinationUseCase: suspend (Destination) -> Result<Unit>,
    private val addWorkDestinationUseCase: suspend (Destination) -> Result<Unit>,
    private val searchWelteTroUiStateMapper: SearchWelteTroUiStateMapper,
    private val navigator: Navigator,
    private val deviceLocationProvider: DeviceLocationProvider,
    private val getUserLocale: () -> Locale,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * These are decoded a single time from the SavedStateHandle when the view model is created.
     */
    private val fullScreenSearchArgs: Screen.FullScreenSearch =
        savedStateHandle.decodeArguments(Screen.FullScreenSearch.serializer())

    /**
     * Until the first list arrives from destinationsFlow, collectors see UIState.Loading.
     */
    val uiState: StateFlow<UIState<SearchWelteTroData>> =
        getAllDestinationsUseCase.destinationsFlow
            .onStart {
                // This runs on every fresh start of collection. With WhileSubscribed(5_000), the
                // upstream stops once no collector has been present for 5 seconds, so returning to
                // the screen after that triggers another refresh.
                getAllDestinationsUseCase()
            }
            .map { destinations ->
                UIState.Success(
                    searchWelteTroUiStateMapper.map(
                        destinations,
                        deviceLocationProvider.lastKnownLocationFlow.value,
                        arguments.origin
                    )
                )
            }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5_000),
                initialValue = UIState.Loading,
            )

    /** Routes for the root navigation controller; nothing here sends one yet (it navigates through [navigator]). */
    internal val navigationEvents: SharedFlow<String> = MutableSharedFlow()

    /**
     * The search screen forwards each change of the root back stack; the stored destinations are
     * fetched again, so entries edited on another screen show when the user comes back.
     */
    internal fun onBackStackEntryChanged(entry: NavBackStackEntry) {
        viewModelScope.launch { getAllDestinationsUseCase() }
    }

    /**
     * This has no backing field. It always returns the arguments decoded once at construction.
     */
    internal val arguments: Screen.FullScreenSearch
        get() = fullScreenSearchArgs

    private fun returnDestinationWithResult(
        destination: Destination,
        addDestinationUseCase: suspend (Destination) -> Result<Unit>,
        identifier: SearchWelteTroIdentifier
    ) {
        // The add use case runs in viewModelScope while navigation back happens at once. The
        // result sent back does not depend on whether the add succeeded.
        viewModelScope.launch { addDestinationUseCase(destination) }
        navigator.backWithResult(
            key = "SEARCH_DESTINATION",
            value = SearchDestinationNavArgs(
                identifier = identifier,
                item = destination.toSearchResultItem()
            )
        )
    }

    /**
     * Processes a destination selection from the UI.
     *
     * @param uid The unique identifier of the selected destination
     */
    fun onDestinationSelected(uid: String) {
        // This reads the list already cached in destinationsFlow and does not fetch it again. If
        // the uid is not in that list, for example before the first load finishes, the selection
        // is silently dropped.
        val destinations = getAllDestinationsUseCase.destinationsFlow.value
        val destination = destinations.findDestinationById(uid) ?: return

        // The origin the screen was opened with decides the outcome. Stopover returns the item
        // without saving it. The Add origins save it and then return it. Any other origin opens
        // POI details.
        when (arguments.origin) {
            Origin.STOPOVER -> {
                // If toSearchResultItem returns null, the result value sent under this key is null
                // rather than AddStopoverNavArgs.
                navigator.backWithResult(
                    key = "ADD_STOPOVER",
                    value = destination.toSearchResultItem()?.let { AddStopoverNavArgs(it) }
                )
            }

            Origin.ADD_FAVORITE -> {
                returnDestinationWithResult(
                    destination = destination,
                    addDestinationUseCase = addFavoriteDestinationUseCase,
                    identifier = SearchWelteTroIdentifier.AddFavorite
                )
            }

            Origin.ADD_HOME -> {
                returnDestinationWithResult(
                    destination = destination,
                    addDestinationUseCase = addHomeDestinationUseCase,
                    identifier = SearchWelteTroIdentifier.AddHome
                )
            }

            Origin.ADD_WORK -> {
                returnDestinationWithResult(
                    destination = destination,
                    addDestinationUseCase = addWorkDestinationUseCase,
                    identifier = SearchWelteTroIdentifier.AddWork
                )
            }

            else -> {
                navigator.toPoiDetails(
                    destinationId = destination.uid
                )
            }
        }
    }

    /**
     * Processes a selected SearchWelteTroIdentifier by routing it to the corresponding handler function.
     * This function determines which specific action should be executed by examining the type of the given [identifier] and delegating the work accordingly.
     *
     * @param identifier The selected identifier from the user, it can represent an existing destination
     * or a special action such as adding a new favorite, home, or work location.
     */
    fun onItemSelected(identifier: SearchWelteTroIdentifier) {
        // All stored-entry identifiers go through onDestinationSelected by uid, so the same
        // origin-based routing applies to each of them.
        when (identifier) {
            is SearchWelteTroIdentifier.Home -> {
                onDestinationSelected(identifier.uid)
            }

            is SearchWelteTroIdentifier.Work -> {
                onDestinationSelected(identifier.uid)
            }

            is SearchWelteTroIdentifier.Favorite -> {
                onDestinationSelected(identifier.uid)
            }

            is SearchWelteTroIdentifier.Sent -> {
                onDestinationSelected(identifier.uid)
            }

            is SearchWelteTroIdentifier.Recent -> {
                onDestinationSelected(identifier.uid)
            }

            is SearchWelteTroIdentifier.AddFavorite -> {
                // reopen this screen with a different origin
                navigator.to(Screen.FullScreenSearch(Origin.ADD_FAVORITE))
            }
            is SearchWelteTroIdentifier.AddHome -> {
                // reopen this screen with a different origin
                navigator.to(Screen.FullScreenSearch(Origin.ADD_HOME))
            }
            is SearchWelteTroIdentifier.AddWork -> {
                // reopen this screen with a different origin
                navigator.to(Screen.FullScreenSearch(Origin.ADD_WORK))
            }
            is SearchWelteTroIdentifier.TitleFavorites -> {
                // The current origin is passed on so the list screen receives the same origin this
                // screen was opened with.
                navigator.to(Screen.Destinations(DestinationsTarget.FAVORITES, fullScreenSearchArgs.origin))
            }
            is SearchWelteTroIdentifier.TitleRecent -> {
                navigator.to(Screen.Destinations(DestinationsTarget.RECENT, fullScreenSearchArgs.origin))
            }
            is SearchWelteTroIdentifier.TitleSent -> {
                navigator.to(Screen.Destinations(DestinationsTarget.SENT, fullScreenSearchArgs.origin))
            }
        }
    }

    /**
     * Handles the selection of a [SearchResultItem] and adds it to the appropriate predefined destination category in the destination memory.
     *
     * @param selectedIdentifier The identifier indicating the target category to which the [SearchResultItem] should be added.
     *                           Supported values include adding the item as a `Home`, `Work` destination, or a `Favorite`.
     * @param searchItem The [SearchResultItem] that should be added to the selected destination category in the destination memory feature.
     */
    fun onSearchItemSelected(
        selectedIdentifier: SearchWelteTroIdentifier,
        searchItem: SearchResultItem,
    ) {
        // Unlike returnDestinationWithResult, this only saves the item and does not navigate.
        // Identifiers other than the three Add cases are ignored.
        when (selectedIdentifier) {
            is SearchWelteTroIdentifier.AddHome -> {
                viewModelScope.launch { addHomeDestinationUseCase(searchItem.toDestination(getUserLocale())) }
            }
            is SearchWelteTroIdentifier.AddWork -> {
                viewModelScope.launch { addWorkDestinationUseCase(searchItem.toDestination(getUserLocale())) }
            }
            is SearchWelteTroIdentifier.AddFavorite -> {
                viewModelScope.launch { addFavoriteDestinationUseCase(searchItem.toDestination(getUserLocale())) }
            }

            else -> Unit
        }
    }

    /**
     * Factory for creating [SearchWelteTroViewModel] instances with dependency injection support through assisted injection.
     */
    class Factory @Inject constructor(
        private val searchWelteTroUiStateMapper: SearchWelteTroUiStateMapper,
        private val getAllDestinationsUseCase: GetAllDestinationsUseCase,
        private val welteTro: WelteTro,
        private val navigator: Navigator,
        private val deviceLocationProvider: DeviceLocationProvider,
        private val configuration: NavigationTabConfiguration,
    ) : AssistedSavedStateViewModelFactory<SearchWelteTroViewModel> {

        /**
         * getUserLocale is passed as the function itself, not its current value, so locale changes
         * are picked up on the next refresh. Each Add identifier is bound to its own
         * WelteTro operation here. Work maps to setDestinationAsBusiness.
         */
        override fun create(savedStateHandle: SavedStateHandle): SearchWelteTroViewModel {
            return SearchWelteTroViewModel(
                getAllDestinationsUseCase = getAllDestinationsUseCase,
                addFavoriteDestinationUseCase = welteTro::addFavoriteDestination,
                addHomeDestinationUseCase = welteTro::setHomeDestination,
                addWorkDestinationUseCase = welteTro::setDestinationAsBusiness,
                navigator = navigator,
                searchWelteTroUiStateMapper = searchWelteTroUiStateMapper,
                deviceLocationProvider = deviceLocationProvider,
                getUserLocale = configuration.getUserLocale,
                savedStateHandle = savedStateHandle,
            )
        }
    }
}
