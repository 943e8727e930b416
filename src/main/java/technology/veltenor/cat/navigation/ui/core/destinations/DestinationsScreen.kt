/*
 * Renders the destinations list. The stateful DestinationsScreen gets a DestinationsViewModel,
 * collects its UI state with lifecycle awareness and forwards its navigation events to the root
 * NavController. It then hands everything to the stateless overload, which shows an app bar plus a
 * loading spinner, an error view or, on success, a drag-and-drop list. Each row is a Destination
 * wrapped in a SwipeToDismissBox that can only be dismissed from end to start, and
 * SwipeToDeleteBackground draws the area that the swipe reveals. Edit mode switches rows from
 * swipe-to-delete to drag-to-reorder, and each user action is routed back to a view model
 * callback.
 */
package technology.veltenor.cat.navigation.ui.core.destinations

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import technology.veltenor.cat.navigation.presentation.di.viewModelFactory
import app.destinations.ui.WelteTroItemContent
import technology.veltenor.cat.navigation.ui.core.NavTheme
import technology.veltenor.cat.navigation.ui.core.search.weltetro.WelteTroComponent
import technology.veltenor.cat.navigation.ui.core.search.weltetro.SearchWelteTroIdentifier
import technology.veltenor.cat.navigation.ui.core.tripedit.DragAndDropList
import technology.veltenor.cat.navigation.ui.core.tripsummary.state.LoadingTextPlacement

/**
 * Stateful entry point: it owns the view model link and passes plain state and method references
 * to the stateless overload below, so that overload can be previewed or tested without a view
 * model.
 */
@Composable
internal fun DestinationsScreen(
    rootNavController: NavController,
    viewModel: DestinationsViewModel =
        viewModelFactory.let { factory ->
            viewModel {
                // The viewModel builder runs this factory only when the current
                // ViewModelStoreOwner has no instance yet, and createSavedStateHandle reads the
                // creation extras available inside that builder scope.
                factory.create(DestinationsViewModel::class.java, createSavedStateHandle())
            }
        },
    onNavigateBack: () -> Unit
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Keyed on Unit, so collection starts once when the screen enters composition and is cancelled
    // when it leaves; each event is passed directly to navigate in the order it is emitted.
    LaunchedEffect(Unit) {
        viewModel.navigationEvents.collect { event -> rootNavController.navigate(event) }
    }

    DestinationsScreen(
        uiState = uiState,
        title = viewModel.title,
        onEditButtonPressed = viewModel::onEditButtonPressed,
        onDestinationAction = viewModel::onDestinationAction,
        onDestinationSelected = viewModel::onDestinationSelected,
        onNavigateBack = onNavigateBack,
        onDestinationReordered = viewModel::onDestinationReordered
    )
}

@Composable
internal fun Destination(
    item: WelteTroComponent.ListItem,
    isDisabled: Boolean,
    isSelected: Boolean,
    onClick: (SearchWelteTroIdentifier) -> Unit,
    onDismiss: (SearchWelteTroIdentifier) -> Unit
) {
    // Placeholder entries for adding home or work cannot be swiped away.
    val enableDirectionToEnd by
        remember(isDisabled) {
            // Recomputed only when isDisabled changes; in edit mode isDisabled is true, so no row
            // can be swiped while dragging is enabled.
            with(item.key) {
                mutableStateOf(
                    this !is SearchWelteTroIdentifier.AddHome &&
                        this !is SearchWelteTroIdentifier.AddWork &&
                        !isDisabled
                )
            }
        }

    // Confirms only an end-to-start swipe and reports the row key before accepting; every other
    // target value is refused, so the row snaps back.
    val dismissHandler: (SwipeToDismissBoxValue) -> Boolean = { value ->
        if (value == SwipeToDismissBoxValue.EndToStart) {
            onDismiss(item.key)
            true
        } else {
            false
        }
    }
    // The threshold lambda is remembered so the state keeps a stable instance across
    // recompositions; a swipe must cross half the anchor distance, for example 180 px of a 360 px
    // span.
    val dismissState = rememberSwipeToDismissBoxState(
        confirmValueChange = dismissHandler,
        positionalThreshold = remember { { distance: Float -> distance * 0.5f } }
    )
    // Start-to-end dismissal is always off, which matches the handler accepting only EndToStart.
    SwipeToDismissBox(
        state = dismissState,
        backgroundContent = { SwipeToDeleteBackground(dismissState) },
        enableDismissFromStartToEnd = false,
        enableDismissFromEndToStart = enableDirectionToEnd
    ) {
        // The row content stands in the class form WelteTroItemContent; its arguments go by
        // position to WelteTroEntry (item, row click, selection, delete, draggable in edit mode).
        with(WelteTroItemContent(item, onClick, isSelected, onDismiss, isDisabled)) { Content() }
    }
}

/**
 * Background shown behind a row while it is being swiped, sized from the swipe progress.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SwipeToDeleteBackground(state: SwipeToDismissBoxState) {
    val isEndToStartDirection = state.dismissDirection == SwipeToDismissBoxValue.EndToStart

    val isDirectionToEnd = !isEndToStartDirection
    // Width grows with progress across the screen width in dp, for example progress 0.25 on a 400
    // dp screen gives 100 dp.
    val paddingEnd = (state.progress * LocalConfiguration.current.screenWidthDp).dp

    Row(
        modifier = Modifier.fillMaxSize(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top,
    ) {
        // True only while the dismiss direction is EndToStart; in any other direction nothing is
        // drawn.
        if (!isDirectionToEnd) {
            // Arrangement.End pins this box to the right edge, so it widens leftward as the row
            // slides away.
            Box(
                Modifier
                    .fillMaxHeight()
                    .width(paddingEnd),
                contentAlignment = Alignment.Center
            ) {
                NavTheme.navBlocks.SwipeToDeleteBackground()
            }
        }
    }
}

/**
 * Stateless screen: it renders purely from uiState and reports all actions through its callbacks.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun DestinationsScreen(
    uiState: DestinationsUIState,
    title: String,
    onEditButtonPressed: () -> Unit,
    onDestinationAction: (SearchWelteTroIdentifier) -> Unit,
    onDestinationSelected: (SearchWelteTroIdentifier) -> Unit,
    onNavigateBack: () -> Unit,
    onDestinationReordered: (fromIndex: Int, toIndex: Int) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val navBlocks = NavTheme.navBlocks
        val editIcon = NavTheme.resources.destinationsResources.images.editDestinationIcon()
        // The edit button is enabled only once destinations have loaded successfully.
        val isEditButtonEnabled = uiState is DestinationsUIState.Success

        navBlocks.AppBar(
            title,
            null,
            isEditButtonEnabled,
            onNavigateBack,
            onEditButtonPressed,
            editIcon
        )
        when (uiState) {
            is DestinationsUIState.Loading -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    // Cancelling the load simply navigates back.
                    NavTheme.navBlocks.LoadingSpinner(
                        title = NavTheme
                            .resources
                            .destinationsResources
                            .strings
                            .fetchingDestinations,
                        message = NavTheme
                            .resources
                            .searchResources
                            .strings
                            .cancel,
                        placement = LoadingTextPlacement.BOTTOM,
                        onCancel = onNavigateBack
                    )
                }
            }

            is DestinationsUIState.Error -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    // The error view offers navigating back as its only action.
                    NavTheme.navBlocks.EmptyView(
                        NavTheme
                            .resources
                            .destinationsResources
                            .strings
                            .fetchingDestinationsError,
                        null,
                        NavTheme
                            .resources
                            .poiDetailsResources
                            .images
                            .errorLoadingPoiDetails(),
                        null,
                        onNavigateBack
                    )
                }
            }

            is DestinationsUIState.Success -> {
                // The banner appears only while edit mode is active, above the list.
                if (uiState.isEditModeActive) {
                    NavTheme.navBlocks.EditModeBanner()
                }

                // onSwap passes the from and to indexes straight to onDestinationReordered;
                // dragging is enabled only in edit mode, the same flag that turns off swiping.
                DragAndDropList(
                    list = uiState.destinations,
                    onSwap = onDestinationReordered,
                    enableDrag = uiState.isEditModeActive,
                    itemContent = { _, isDragged, item, dragModifier ->
                        // The whole row is the drag handle.
                        Box(modifier = dragModifier) {
                            // isSelected follows isDragged, so only the row currently being
                            // dragged is shown as selected, and a dismiss triggers
                            // onDestinationAction.
                            Destination(
                                item = item,
                                isDisabled = uiState.isEditModeActive,
                                isSelected = isDragged,
                                onClick = onDestinationSelected,
                                onDismiss = onDestinationAction
                            )
                        }
                    }
                )
            }
        }
    }
}
