package technology.veltenor.cat.navigation.ui.core.routesummary

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import technology.cariad.cat.navigation.ui.core.routesummary.BottomSheetScaffold
import technology.veltenor.cat.navigation.ui.core.NavTheme
import technology.cariad.cat.navigation.ui.core.routesummary.BottomSheetValue
import technology.veltenor.cat.navigation.ui.core.map.MapScreen
import technology.veltenor.cat.navigation.ui.core.map.components.rememberMapBottomPadding
import technology.veltenor.cat.navigation.ui.core.navigation.NavigationHandler
import technology.veltenor.cat.navigation.ui.core.utils.copy

/**
 * The route summary: the map under a draggable bottom sheet that hosts the sheet destinations.
 *
 * Written from its callers and the tree's pieces: the map is the scaffold content of the merged
 * app/navigation/screens/ScreenLambda (kind 5) in source form, the drag handle is the screen's
 * empty column singleton, and the sheet is BottomSheetContent; its collapsed height is the
 * configured peek height ("the height of the sheet when it is collapsed"). The tree gives no
 * content for the sheetContent slot, so the sheet gets none. Route options are opened from the
 * sheet destinations through the root controller (see bottomSheetNavGraphBuilder), so
 * onNavigateToRouteOptions is not read here.
 */
@Composable
internal fun RouteSummaryContent(
    rootNavController: NavController,
    navController: NavHostController,
    model: RouteSummaryViewModel,
    initialScreen: String,
    @Suppress("UNUSED_PARAMETER") onNavigateToRouteOptions: () -> Unit,
    onNavigateToBrideVio: () -> Unit,
    onNavigateToEvroVexPoiDetailsScreen: (id: String) -> Unit,
    navigationHandler: NavigationHandler,
    onNavigateToMapSettings: () -> Unit,
) {
    // Collapsed, the sheet stands at the configured peek height until its own height is measured.
    val bottomSheetState = rememberBottomSheetState(
        collapsedHeight = NavTheme.uiConfiguration.bottomSheet.peekHeight.toPixel,
    )
    BottomSheetScaffold(
        bottomSheetState = bottomSheetState,
        bottomSheetContent = {
            BottomSheetContent(
                rootNavController = rootNavController,
                navController = navController,
                sheetContent = {},
                state = bottomSheetState,
                initialScreen = initialScreen,
                onNavigateToMapSettings = onNavigateToMapSettings,
                onNavigateToBrideVio = onNavigateToBrideVio,
                onNavigateToEvroVexPoiDetailsScreen = onNavigateToEvroVexPoiDetailsScreen,
                onSearchResultSelected = model::onSearchResultSelected,
            )
        },
        dragHandle = routeSummaryColumnContent,
    ) { padding ->
        // Only the bottom padding is kept: the scaffold's bottom padding, capped at the sheet's
        // half-expanded height.
        val mapPadding = padding.copy(
            0.dp, 0.dp, 0.dp,
            rememberMapBottomPadding(
                padding.calculateBottomPadding(),
                bottomSheetState.heightOf(BottomSheetValue.HalfExpanded),
            ),
        )
        MapScreen(
            paddingValues = mapPadding,
            navigationHandler = navigationHandler,
            onPoiClicked = model::onSearchResultSelected,
            onVehicleSelected = model::onVehicleSelected,
            onMapSettingsClicked = onNavigateToMapSettings,
            onFavoriteDestinationSelected = model::onFavoriteDestinationSelected,
        )
    }
}
