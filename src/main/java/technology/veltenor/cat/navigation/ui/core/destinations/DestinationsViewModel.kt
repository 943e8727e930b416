/*
 * Drives the destinations screen. It reads its Screen.Destinations arguments from saved state. It
 * combines the destinations flow with edit mode and two trigger flows, then maps the result
 * through DestinationsStateMapper into a shared uiState. User actions (delete, add home or work,
 * reorder favorites, toggle edit mode) each launch work on viewModelScope. Selecting a destination
 * pops back with its uid as the result. Factory builds the ViewModel by binding the WelteTro
 * methods as its actions.
 */
package technology.veltenor.cat.navigation.ui.core.destinations

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.kiwi.navigationcompose.typed.internal.decodeArguments

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import technology.veltenor.cat.weltetro.WelteTro
import technology.veltenor.cat.weltetro.model.Destination
import technology.veltenor.cat.navigation.ui.core.configuration.NavigationTabConfiguration
import technology.veltenor.cat.navigation.ui.core.data.GetAllDestinationsUseCase
import technology.veltenor.cat.navigation.ui.core.data.UpdateFavoriteDestinationOrderUseCase
import technology.veltenor.cat.navigation.ui.core.di.AssistedSavedStateViewModelFactory
import technology.veltenor.cat.navigation.ui.core.navigation.DestinationNavArgs
import technology.veltenor.cat.navigation.ui.core.navigation.DestinationsTarget
import technology.veltenor.cat.navigation.ui.core.navigation.Navigator
import technology.veltenor.cat.navigation.ui.core.navigation.Origin
import technology.veltenor.cat.navigation.ui.core.navigation.Screen
import technology.veltenor.cat.navigation.ui.core.search.SearchResultItem
import technology.veltenor.cat.navigation.ui.core.utils.toDestination
import technology.veltenor.cat.navigation.ui.core.search.weltetro.SearchWelteTroIdentifier
import technology.veltenor.cat.navigation.ui.core.search.weltetro.SearchWelteTroIdentifier.AddHome
import technology.veltenor.cat.navigation.ui.core.search.weltetro.SearchWelteTroIdentifier.AddWork
import technology.veltenor.cat.navigation.ui.core.search.weltetro.SearchWelteTroIdentifier.Favorite
import technology.veltenor.cat.navigation.ui.core.search.weltetro.SearchWelteTroIdentifier.Home
import technology.veltenor.cat.navigation.ui.core.search.weltetro.SearchWelteTroIdentifier.Recent
import technology.veltenor.cat.navigation.ui.core.search.weltetro.SearchWelteTroIdentifier.Sent
import technology.veltenor.cat.navigation.ui.core.search.weltetro.SearchWelteTroIdentifier.Work

/**
 * The delete, add-home and add-work actions are plain suspend functions, so any function with the
 * matching signature can stand in for the WelteTro methods bound by Factory.
 */
internal class DestinationsViewModel(
    internal val getAllDestinationsUseCase: GetAllDestinationsUseCase,
    private val deleteDestination: suspend (String) -> Result<Unit>,
    private val addHomeDestinationUseCase: suspend (Destination) -> Result<Unit>,
    private val addWorkDestinationUseCase: suspend (Destination) -> Result<Unit>,
    internal val destinationsStateMapper: DestinationsStateMapper,
    private val navigator: Navigator,
    internal val ioDispatcher: CoroutineDispatcher,
    internal val getUserLocale: () -> Locale,
    savedStateHandle: SavedStateHandle,
    internal val updateFavoriteOrderUseCase: UpdateFavoriteDestinationOrderUseCase,
) : ViewModel() {
    /**
     * Decoded once at construction, so the SavedStateHandle must already hold the
     * Screen.Destinations arguments. Its target and origin feed the title, every mapping pass and
     * the reorder guard.
     */
    internal val destinationsScreen = savedStateHandle.decodeArguments(Screen.Destinations.serializer())
    /**
     * Computed once from the target and kept outside uiState, so it never changes for this
     * instance.
     */
    internal val title = destinationsStateMapper.mapTitle(destinationsScreen.target)
    /**
     * Toggled by onEditButtonPressed. It feeds the combine and, while true, blocks
     * onDestinationSelected.
     */
    private val editModeActive = MutableStateFlow(false)
    /**
     * This flag and hasError are read via .value inside the transform and are not combined, so
     * changing them alone emits nothing. Their new values show up only on the next emission of one
     * of the four combined flows.
     */
    internal val isLoading = MutableStateFlow(false)
    internal val hasError = MutableStateFlow(false)

    /**
     * The transform ignores this value. As a StateFlow it emits only when its value changes, so
     * writing the same value again causes no new mapping pass.
     */
    private val refreshTrigger = MutableStateFlow(false)
    /**
     * The transform ignores this value. Switching it from false to true only forces one more
     * mapping pass.
     */
    private val visibilityTrigger = MutableStateFlow(false)

    /**
     * Built with no replay and no buffer. An emit with no collector is dropped, and with
     * collectors it suspends until each has received the route.
     */
    private val navigationRoutes = MutableSharedFlow<String>()

    /** Routes for the root navigation controller; nothing here sends one yet (it navigates through [navigator]). */
    internal val navigationEvents: SharedFlow<String> = navigationRoutes

    /**
     * combine emits only after all four sources have emitted once. The three StateFlows emit at
     * once, so the first mapped state waits for destinationsFlow, and Loading shows until then.
     * WhileSubscribed(5000) keeps the upstream alive for 5 seconds after the last collector
     * leaves, so a quick re-subscribe does not restart it.
     */
    val uiState: StateFlow<DestinationsUIState> =
        combine(
            flow = getAllDestinationsUseCase.destinationsFlow,
            flow2 = editModeActive,
            flow3 = refreshTrigger,
            flow4 = visibilityTrigger,
            transform = { destinations, isEditModeActive, _, _ ->
                destinationsStateMapper.map(
                    destinations = destinations,
                    target = destinationsScreen.target,
                    isEditModeActive = isEditModeActive,
                    isLoading = isLoading.value,
                    isError = hasError.value,
                    origin = destinationsScreen.origin,
                )
            },
        )
            .onStart {
                // Runs each time sharing starts, before combine subscribes to its sources, so this
                // call returns first. After a restart visibilityTrigger is already true, and
                // writing true again emits nothing.
                getAllDestinationsUseCase()
                visibilityTrigger.value = true
            }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000),
                initialValue = DestinationsUIState.Loading,
            )

    /**
     * create receives the SavedStateHandle from its caller. ioDispatcher is fixed to
     * Dispatchers.IO. getUserLocale is passed as a function, so the locale is read at each add
     * rather than once.
     */
    class Factory @Inject constructor(
        private val destinationsStateMapper: DestinationsStateMapper,
        private val getAllDestinationsUseCase: GetAllDestinationsUseCase,
        private val welteTro: WelteTro,
        private val navigator: Navigator,
        private val configuration: NavigationTabConfiguration,
        private val updateFavoriteDestinationOrderUseCase: UpdateFavoriteDestinationOrderUseCase,
    ) : AssistedSavedStateViewModelFactory<DestinationsViewModel> {
        // The delete, home and work actions are bound as method references on welteTro.
        override fun create(savedStateHandle: SavedStateHandle): DestinationsViewModel {
            return DestinationsViewModel(
                getAllDestinationsUseCase = getAllDestinationsUseCase,
                deleteDestination = welteTro::deleteDestination,
                addHomeDestinationUseCase = welteTro::setHomeDestination,
                addWorkDestinationUseCase = welteTro::setDestinationAsBusiness,
                destinationsStateMapper = destinationsStateMapper,
                navigator = navigator,
                ioDispatcher = Dispatchers.IO,
                getUserLocale = configuration.getUserLocale,
                savedStateHandle = savedStateHandle,
                updateFavoriteOrderUseCase = updateFavoriteDestinationOrderUseCase,
            )
        }
    }

    /**
     * Launched on viewModelScope, so a delete still running is cancelled when the ViewModel is
     * cleared. The call returns before the deletion happens.
     */
    fun removeDestination(uid: String) {
        viewModelScope.launch {
            deleteDestination(uid)
        }
    }

    internal fun addDestination(
        selectedIdentifier: SearchWelteTroIdentifier,
        searchItem: SearchResultItem,
    ) {
        // Only AddHome and AddWork map to an action. Every other identifier, e.g. AddFavorite,
        // returns before anything is launched.
        val addAction = when (selectedIdentifier) {
            is AddHome -> addHomeDestinationUseCase
            is AddWork -> addWorkDestinationUseCase
            else -> return
        }
        viewModelScope.launch {
            // The locale is read at this moment, so the Destination is built with the locale
            // current when the user picks the result.
            addAction(searchItem.toDestination(getUserLocale()))
        }
    }

    internal fun onDestinationAction(
        identifier: SearchWelteTroIdentifier
    ) {
        // Add entries open full-screen search with an Origin naming what to add. Title headers do
        // nothing. Each concrete destination entry is removed by its uid.
        when (identifier) {
            is AddHome -> navigator.to(Screen.FullScreenSearch(Origin.ADD_HOME))
            is AddWork -> navigator.to(Screen.FullScreenSearch(Origin.ADD_WORK))
            is SearchWelteTroIdentifier.AddFavorite -> navigator.to(Screen.FullScreenSearch(Origin.ADD_FAVORITE))
            is SearchWelteTroIdentifier.TitleFavorites, is SearchWelteTroIdentifier.TitleRecent, is SearchWelteTroIdentifier.TitleSent -> Unit
            is Work -> removeDestination(identifier.uid)
            is Home -> removeDestination(identifier.uid)
            is Favorite -> removeDestination(identifier.uid)
            is Recent -> removeDestination(identifier.uid)
            is Sent -> removeDestination(identifier.uid)
        }
    }

    internal fun onDestinationReordered(from: Int, to: Int) {
        // Reordering is persisted only for the FAVORITES target and only when the indices differ.
        // A move from 2 to 2, or any move on another target, sends nothing. The indices are
        // forwarded unchanged.
        if (from != to && destinationsScreen.target == DestinationsTarget.FAVORITES) {
            viewModelScope.launch {
                updateFavoriteOrderUseCase(
                    fromIndex = from,
                    toIndex = to,
                )
            }
        }
    }

    internal fun onDestinationSelected(identifier: SearchWelteTroIdentifier) {
        // Taps are ignored while edit mode is on, so rearranging or deleting never leaves the
        // screen.
        if (!editModeActive.value) {
            // Title and Add entries give null here and select nothing.
            val id = when (identifier) {
                is Home -> identifier.uid
                is Work -> identifier.uid
                is Favorite -> identifier.uid
                is Recent -> identifier.uid
                is Sent -> identifier.uid
                else -> null
            }
            if (id != null) {
                val args = DestinationNavArgs(id)
                // The previous screen receives the uid wrapped in DestinationNavArgs under the key
                // "DESTINATION".
                navigator.backWithResult("DESTINATION", args)
            }
        }
    }

    internal fun onEditButtonPressed() {
        // update flips the flag atomically. The new value reaches combine, which maps a Success
        // with the changed edit flag.
        editModeActive.update { !it }
    }
}
