package technology.veltenor.cat.navigation.ui.core.routesummary

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import app.routesummary.SearchCallback
import com.kiwi.navigationcompose.typed.composable
import kotlinx.coroutines.CoroutineScope
import technology.cariad.cat.navigation.ui.core.routesummary.BottomSheetState
import technology.cariad.cat.navigation.ui.core.routesummary.BottomSheetValue
import technology.veltenor.cat.navcomposetyped.extensions.kiwiNavigate
import technology.veltenor.cat.navigation.ui.core.navigation.BottomSheetScreen
import technology.veltenor.cat.navigation.ui.core.navigation.Origin
import technology.veltenor.cat.navigation.ui.core.navigation.Screen
import technology.veltenor.cat.navigation.ui.core.poidetails.PoiDetailsScreen
import technology.veltenor.cat.navigation.ui.core.search.SearchResultItem
import technology.veltenor.cat.navigation.ui.core.search.SearchScreen
import technology.veltenor.cat.navigation.ui.core.tripedit.TripEditScreen
import technology.veltenor.cat.navigation.ui.core.tripsummary.TripSummaryScreen

/**
 * The destinations of the route summary's bottom sheet, one per BottomSheetScreen.
 *
 * Written from its caller (BottomSheetContent) and the tree's pieces: the search destination
 * follows the compiled search destination of the sheet graph (app/chiplayout/ScreenContentLambda,
 * the last kind: the keyboard-hiding effect of app/belrinex/CoroutineActionLambda kind 9, the
 * shared flag as showFilters, showOnMap on, refreshResults while the sheet rests at its dynamic
 * height); route options open on the root controller as MainScreen opens them. A search result
 * goes to the route summary's view model (onSearchResultSelected), which the merged route
 * summary screen (screens/ScreenContentLambda kind 2) hands down to the sheet. Show-on-map and
 * the focussed search input move the sheet in [coroutineScope] (app/routesummary/SearchCallback
 * 0 and 1, as the compiled search destination passes them); the trip-edit sheet effect, whose
 * body the tree lacks, is left empty; sheetContent and onNavigateToMapSettings have no use the
 * tree shows.
 */
internal fun NavGraphBuilder.bottomSheetNavGraphBuilder(
    bottomSheetState: BottomSheetState,
    keyboardController: SoftwareKeyboardController?,
    @Suppress("UNUSED_PARAMETER") sheetContent: @Composable () -> Unit,
    coroutineScope: CoroutineScope,
    onNavigateToBrideVio: () -> Unit,
    navHostController: NavController,
    showSheetContent: MutableState<Boolean>,
    onNavigateToEvroVexPoiDetailsScreen: (id: String) -> Unit,
    @Suppress("UNUSED_PARAMETER") onNavigateToMapSettings: () -> Unit,
    onSearchResultSelected: (SearchResultItem, Origin) -> Unit,
) {
    val onNavigateToRouteOptions: () -> Unit = { navHostController.kiwiNavigate(Screen.RouteOptions) }

    composable<BottomSheetScreen.Search> {
        // Restarted whenever the sheet heads for another value: the keyboard is hidden as soon as
        // the sheet moves toward its dynamic or half-expanded height.
        LaunchedEffect(bottomSheetState.targetValue) {
            if (bottomSheetState.targetValue == BottomSheetValue.DynamicHeight ||
                bottomSheetState.targetValue == BottomSheetValue.HalfExpanded
            ) {
                keyboardController?.hide()
            }
        }
        SearchScreen(
            onSearchResultSelected = onSearchResultSelected,
            onShowOnMapClicked = remember(coroutineScope, bottomSheetState) { SearchCallback(coroutineScope, bottomSheetState, 0) },
            onSearchInputFocussed = remember(coroutineScope, bottomSheetState) { SearchCallback(coroutineScope, bottomSheetState, 1) },
            onNavigateToBrideVio = onNavigateToBrideVio,
            showFilters = showSheetContent.value,
            showOnMap = true,
            refreshResults = bottomSheetState.isDynamicHeight(),
            rootNavController = navHostController,
            bottomSheetState = bottomSheetState,
        )
    }

    composable<BottomSheetScreen.PoiDetails> {
        PoiDetailsScreen(
            bottomSheetState = bottomSheetState,
            onNavigateToEvroVexPoiDetailsScreen = onNavigateToEvroVexPoiDetailsScreen,
        )
    }

    composable<BottomSheetScreen.TripOverview> {
        TripSummaryScreen(
            onNavigateToRouteOptions = onNavigateToRouteOptions,
            bottomSheetState = bottomSheetState,
        )
    }

    composable<BottomSheetScreen.EditTrip> {
        TripEditScreen(
            rootNavController = navHostController,
            onNavigateToRouteOptions = onNavigateToRouteOptions,
        )
    }
}
