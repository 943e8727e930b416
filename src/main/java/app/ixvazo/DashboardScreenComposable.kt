/*
 * Renders the dashboard destination of a navigation graph. The class is itself a composable
 * extension function on RtsScreen.Dashboard that takes the back stack entry, so an instance can be
 * passed wherever the graph expects destination content. Each call gets a screen view model built
 * from the feature and units provider, then resolves a shared view model. It passes both, with the
 * strings, images, locale and callbacks held as constructor state, to the screen provider's
 * dashboard screen.
 */
package app.ixvazo

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.feedback.NavCallbackHandler
import technology.veltenor.cat.remotetripstatistics.ui.base.RtsScreen
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsDashboardAction
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsImages
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsScreenProvider
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsStrings
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsUnitsProvider
import technology.veltenor.cat.remotetripstatistics.ui.base.data.RtsFeature
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.common.RtsSharedViewModel
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.dashboard.RtsDashboardScreenViewModel
import java.util.Locale

/**
 * Keeps every input as a constructor property, so one instance can be registered with the graph
 * and invoked again on each recomposition.
 */
class DashboardScreenComposable(
    private val navController: NavController,
    private val navigationHandler: NavCallbackHandler,
    private val locale: Locale,
    private val onClose: () -> Unit,
    private val onAction: (RtsDashboardAction, Context) -> Unit,
    private val images: RtsImages,
    private val screenProvider: RtsScreenProvider,
    private val strings: RtsStrings,
    private val unitsProvider: RtsUnitsProvider,
    private val feature: RtsFeature,
    private val compact: Boolean,
    private val expanded: Boolean
) : @Composable RtsScreen.Dashboard.(NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(dashboard: RtsScreen.Dashboard, entry: NavBackStackEntry) {

        // The initializer runs only when the back stack entry's store has no
        // RtsDashboardScreenViewModel yet. Later compositions get the stored instance, so a
        // different feature or unitsProvider passed afterwards does not reach it.
        val viewModel = viewModel<RtsDashboardScreenViewModel> {
            RtsDashboardScreenViewModel(
                feature = feature,
                unitsProvider = unitsProvider
            )
        }

        // Keyed on compact and expanded, so the provider is rebuilt only when either flag changes;
        // otherwise the same instance survives recomposition.
        val factoryProvider = remember(compact, expanded) {
            SharedViewModelFactoryProvider(3, compact, expanded)
        }

        // Scope the shared view model to the parent graph's entry when the destination has one
        val route = entry.destination.parent?.route
        // With no parent route, the default owner and default factory are used, so compact and
        // expanded do not reach this view model.
        val sharedViewModel: RtsSharedViewModel = if (route == null) {
            viewModel<RtsSharedViewModel>()
        } else {
            // Remembered per entry so the lookup runs once; getBackStackEntry throws if the route
            // is not on the back stack.
            val parentEntry = remember(entry) { navController.getBackStackEntry(route) }
            // The factory is consulted only when the parent entry holds no RtsSharedViewModel yet,
            // so whichever destination creates it first fixes its construction arguments.
            viewModel<RtsSharedViewModel>(
                viewModelStoreOwner = parentEntry,
                factory = factoryProvider() as ViewModelProvider.Factory
            )
        }

        // onAction and onClose reach the screen under its own parameter names, actionConfirmed and
        // onBackPressed.
        screenProvider.RtsDashboardScreen(
            viewModel = viewModel,
            sharedViewModel = sharedViewModel,
            navigationHandler = navigationHandler,
            strings = strings,
            images = images,
            locale = locale,
            unitsProvider = unitsProvider,
            actionConfirmed = onAction,
            onBackPressed = onClose
        )
    }
}
