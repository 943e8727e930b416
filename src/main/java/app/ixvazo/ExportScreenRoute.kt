/*
 * Renders the export screen for a navigation destination. Invoking the route fetches or creates a
 * screen view model backed by the feature's trips repository and analytics. It then obtains a
 * shared view model through the back-stack entry and the nav controller. Both, together with
 * strings, units and the event callback, go to the screen provider's export screen. The
 * constructor values are read-only properties, so the layout flags and the callback change only
 * when a new route object is built.
 */
package app.ixvazo

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import technology.veltenor.cat.remotetripstatistics.ui.base.RtsScreen
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsScreenProvider
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsStrings
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsUnitsProvider
import technology.veltenor.cat.remotetripstatistics.ui.base.data.RtsFeature
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.common.RtsSharedViewModel
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.export.RtsExportScreenViewModel

class ExportScreenRoute(
    private val screenProvider: RtsScreenProvider,
    private val feature: RtsFeature,
    private val navController: NavController,
    private val useCompactLayout: Boolean,
    private val showInfoButton: Boolean,
    private val strings: RtsStrings,
    private val unitsProvider: RtsUnitsProvider,
    private val onEvent: (Analytics, Map<String, Any>) -> Unit
) {
    @Composable
    operator fun invoke(export: RtsScreen.ExportScreen, entry: NavBackStackEntry) {
        // The initializer runs only when no RtsExportScreenViewModel exists yet in the current
        // ViewModelStoreOwner. Later recompositions get the existing instance, so a different
        // repository or analytics on feature would not reach it.
        val vm = viewModel<RtsExportScreenViewModel> {
            RtsExportScreenViewModel(
                feature.repoProvider.tripsRepo,
                feature.analytics
            )
        }
        val sharedVm = sharedViewModel<RtsSharedViewModel>(
            vmModelStoreOwner = entry,
            navController = navController,
            vmFactory = remember(useCompactLayout, showInfoButton) {
                { RtsSharedViewModelFactory(useCompactLayout, showInfoButton) }
            })

        with(screenProvider) {
            RtsExportScreen(
                viewModel = vm,
                sharedVm = sharedVm,
                strings = strings,
                unitsProvider = unitsProvider,
                onEvent = onEvent
            )
        }
    }
}
