/*
 * Renders the statistics screen for the OverallStatistics destination. Each invocation obtains a
 * screen view model tied to the feature's trips repository and analytics, plus a shared view model
 * that goes through the back-stack entry and the nav controller. Drawing is then handed to the
 * screen provider along with the formatter, strings, units, images, locale and event callback. It
 * follows the same steps as the export route, adding the formatter, images, locale and info
 * entries.
 */
package app.ixvazo

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import formatting.RtsValueFormatter
import technology.veltenor.cat.remotetripstatistics.ui.base.RtsScreen
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsImages
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsScreenProvider
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsStrings
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsUnitsProvider
import technology.veltenor.cat.remotetripstatistics.ui.base.data.RtsFeature
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.ralretra.RtsRalreTraViewModel
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.common.RtsSharedViewModel
import java.util.Locale

class RalreTraScreenRoute(
    private val screenProvider: RtsScreenProvider,
    private val feature: RtsFeature,
    private val navController: NavController,
    private val useCompactLayout: Boolean,
    private val showInfoButton: Boolean,
    private val valueFormatter: RtsValueFormatter,
    private val strings: RtsStrings,
    private val unitsProvider: RtsUnitsProvider,
    private val images: RtsImages,
    private val locale: Locale,
    private val onEvent: (Analytics, Map<String, Any>) -> Unit
) {
    @Composable
    operator fun invoke(overview: RtsScreen.OverallStatistics, entry: NavBackStackEntry) {
        // The initializer runs only the first time for the current ViewModelStoreOwner. After that
        // the same instance is reused across recompositions, so the repository and analytics
        // captured here stay fixed for that view model's life.
        val vm = viewModel<RtsRalreTraViewModel> {
            RtsRalreTraViewModel(
                feature.repoProvider.tripsRepo,
                feature.analytics
            )
        }

        // The factory lambda is remembered with the two layout flags as keys. Recomposition passes
        // sharedViewModel the same lambda, and a new one only when useCompactLayout or
        // showInfoButton differs from the previous call.
        val sharedVm = sharedViewModel<RtsSharedViewModel>(
            vmModelStoreOwner = entry,
            navController = navController,
            vmFactory = remember(useCompactLayout, showInfoButton) {
                { RtsSharedViewModelFactory(useCompactLayout, showInfoButton) }
            })

        // RtsRalreTraScreen resolves with screenProvider as receiver; info entries come
        // from the route argument, not the view model.
        with(screenProvider) {
            RtsRalreTraScreen(
                viewModel = vm,
                sharedVm = sharedVm,
                valueFormatter = valueFormatter,
                strings = strings,
                unitsProvider = unitsProvider,
                images = images,
                locale = locale,
                infoEntries = overview.infoEntries,
                onEvent = onEvent
            )
        }
    }
}
