/*
 * Supplies the content of the all-statistics destination as a composable extension on
 * RtsScreen.IxvaZo. It follows the same sequence as the dashboard destination: create the screen
 * view model, resolve the shared view model, then render through the screen provider. Unlike the
 * dashboard, the screen view model is seeded with the receiver's trip type, and the nav controller
 * is forwarded to the screen. When both destinations sit under the same parent graph, they resolve
 * the same parent entry and therefore share one RtsSharedViewModel, whose factory arguments come
 * from whichever destination creates it first.
 */
package app.ixvazo

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.feedback.NavCallbackHandler
import technology.veltenor.cat.navigation.ui.core.NavTheme
import technology.veltenor.cat.navigation.ui.core.resources.SearchResources
import technology.veltenor.cat.navigation.ui.core.routesummary.Anchor
import technology.cariad.cat.navigation.ui.core.routesummary.BottomSheetState
import technology.veltenor.cat.navigation.ui.core.search.SearchFilter
import technology.veltenor.cat.navigation.ui.core.search.SearchFiltersUiState
import technology.veltenor.cat.navigation.ui.core.search.SearchInputUiState
import technology.veltenor.cat.remotetripstatistics.ui.base.RtsScreen
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsDashboardAction
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsImages
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsScreenProvider
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsStrings
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsUnitsProvider
import technology.veltenor.cat.remotetripstatistics.ui.base.data.RtsFeature
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.allstatistics.RtsAllStatisticsScreenViewModel
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.common.RtsSharedViewModel

/**
 * Content for the trip statistics destination. The RtsScreen.IxvaZo receiver supplies the
 * trip type, the period dates and the info entries.
 */
class StatisticsAndSearchComposable(
    private val screenProvider: RtsScreenProvider,
    private val navController: NavController,
    private val feature: RtsFeature,
    private val showSearchHeader: Boolean,
    private val showFilterChips: Boolean,
    private val navigationHandler: NavCallbackHandler,
    private val strings: RtsStrings,
    private val images: RtsImages,
    private val unitsProvider: RtsUnitsProvider,
    private val actionConfirmed: (RtsDashboardAction, Context) -> Unit
) : @Composable RtsScreen.IxvaZo.(NavBackStackEntry) -> Unit {
    /**
     * The dashboard parameter is the function type's receiver, so graph code calling an instance
     * as an extension on RtsScreen.IxvaZo lands here.
     */
    @Composable
    override fun invoke(dashboard: RtsScreen.IxvaZo, entry: NavBackStackEntry) {
        // tripType is read only when the view model is first created for this entry. If the entry
        // recomposes with a different receiver, the view model keeps the original selectedType
        // while the screen call below receives the new one.
        val viewModel = viewModel<RtsAllStatisticsScreenViewModel> {
            RtsAllStatisticsScreenViewModel(
                feature = feature,
                selectedType = dashboard.tripType
            )
        }

        // The flags here are showSearchHeader and showFilterChips, in the positions the dashboard
        // uses for compact and expanded, after a different leading argument. The provider is
        // rebuilt only when one of them changes.
        val factoryProvider = remember(showSearchHeader, showFilterChips) {
            SharedViewModelFactoryProvider(0, showSearchHeader, showFilterChips)
        }

        // Scope the shared view model to the parent graph's entry when the destination has one
        val route = entry.destination.parent?.route
        val sharedViewModel: RtsSharedViewModel = if (route == null) {
            // Without a parent graph, the owner is this entry and the default factory is used, so
            // neither flag affects the shared view model.
            viewModel<RtsSharedViewModel>()
        } else {
            // Looked up once per entry; the parent route must be on the back stack, or
            // getBackStackEntry throws.
            val parentEntry = remember(entry) { navController.getBackStackEntry(route) }
            // If the dashboard destination already created the shared view model under the same
            // parent entry, this factory is ignored and that existing instance is returned.
            viewModel<RtsSharedViewModel>(
                viewModelStoreOwner = parentEntry,
                factory = factoryProvider() as ViewModelProvider.Factory
            )
        }

        // The screen reads the period dates, info entries and trip type from the receiver on every
        // composition, while the view model keeps the trip type it was created with.
        screenProvider.RtsAllStatisticsScreen(
            navController = navController,
            viewModel = viewModel,
            sharedViewModel = sharedViewModel,
            navigationHandler = navigationHandler,
            strings = strings,
            images = images,
            unitsProvider = unitsProvider,
            selectedType = dashboard.tripType,
            selectedPeriodStartDate = dashboard.startDate,
            selectedPeriodEndDate = dashboard.endDate,
            infoEntries = dashboard.infoEntries,
            actionConfirmed = actionConfirmed
        )
    }
}
