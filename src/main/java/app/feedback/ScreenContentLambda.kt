/*
 * Renders one nav destination body from five untyped captured values, cast according to kind. Kind
 * 0 builds the contact-details screen from the other classes in this package. ContextValueProvider
 * kind 0 supplies the preferred-channel text, DelayedNavigationFinisher is launched for top-bar
 * back, NavActionHandler kind 1 pops one entry, and FeedbackFinishedAction kind 1 is the finish
 * action. Kind 1 passes its values straight to the overview screen. The remaining branch picks one
 * of two detail screens for a selected id held in a MutableState.
 */
package app.feedback

import kotlinx.coroutines.launch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import veltenor.charging.evrovex.kitten.lanvezo.presentation.overview.LanveZoOverviewScreen
import veltenor.charging.evrovex.kitten.fenlerex.presentation.detail2.PrivoRioDetailScreen
import technology.veltenor.cat.core.UiDependencyProvider
import technology.veltenor.cat.customerfeedback.CustomerFeedbackFeature
import technology.cariad.cat.customerfeedbackui.api.CustomerFeedbackCallbacks
import technology.veltenor.cat.customerfeedbackui.api.CustomerFeedbackResources
import technology.veltenor.cat.customerfeedbackui.contactdetails.CustomerFeedbackContactDetailsScreen
import technology.veltenor.cat.customerfeedbackui.screenprovider.ScreenProvider
import technology.cariad.cat.customerfeedbackuivw.api.CustomerFeedbackDemoStringsVolkswagen

// Destination content shared by several nav graphs; kind selects which screen is shown
// and how the five captured values are interpreted.
class ScreenContentLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val kind: Int,
) : @Composable (Any?, NavBackStackEntry) -> Unit {

    /**
     * Casts to function and generic types check only the raw interface at runtime, so a value of
     * the wrong class fails here, while a wrong type argument only fails when the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(
        scope: Any?,
        backStackEntry: NavBackStackEntry,
    ) {
        // Any kind other than 0 or 1 falls through to the privorio detail branch.
        when (kind) {
            0 -> {
                val navController = first as NavController
                val dependencyProvider = second as UiDependencyProvider<*>
                val screenProvider = third as ScreenProvider
                val resources = fourth as CustomerFeedbackResources
                val callbacks = fifth as CustomerFeedbackCallbacks

                // This scope is cancelled when the destination leaves composition, which also
                // cancels a DelayedNavigationFinisher that is still within its 600 ms wait.
                val coroutineScope = rememberCoroutineScope()
                val context = LocalContext.current
                val parentRootEntry = navController.previousBackStackEntry

                val entry = parentRootEntry?.savedStateHandle

                // With no entry below this one, such as when this destination is first on the
                // stack, nothing is drawn.
                if (entry == null) return

                val strings = CustomerFeedbackDemoStringsVolkswagen
                // The provider's result is cast without any check of its own, so a different
                // feature type throws ClassCastException.
                val customerFeedbackFeature: CustomerFeedbackFeature = dependencyProvider.get() as CustomerFeedbackFeature
                // Remembered per context; the string itself is only looked up when the screen
                // invokes the provider.
                val preferredChannelText = remember(context) { ContextValueProvider(context, 0) }
                // The top bar's back leaves the feedback as the merged LambdaDispatcher 7 does.
                val onTopAppBarBackNavigationClicked = remember(coroutineScope, callbacks, navController) {
                    { coroutineScope.launch(block = DelayedNavigationFinisher(callbacks, navController)); Unit }
                }
                // Back-stack back pops only the top entry, unlike top-bar back, which ends the
                // whole flow through onFinished after a delay.
                val onNavigateBackOnBackstack = remember(navController) { NavActionHandler(navController, 1) }
                val onFeedbackFinished = remember(callbacks, navController) {
                    FeedbackFinishedAction(callbacks, navController, 1)
                }

                // ContextValueProvider is a () -> Any?, and casting it to () -> String succeeds
                // because only Function0 is checked at runtime; kind 0 returns a String from
                // getString, so reading the result as String holds.
                CustomerFeedbackContactDetailsScreen(
                    screenProvider,
                    strings,
                    strings,
                    resources,
                    callbacks,
                    entry,
                    customerFeedbackFeature,
                    preferredChannelText as () -> String,
                    onTopAppBarBackNavigationClicked as () -> Unit,
                    onNavigateBackOnBackstack as () -> Unit,
                    onFeedbackFinished as () -> Unit,
                )
            }

            1 -> {
                // Positional: first must be a String and fifth a no-argument function, or the cast
                // throws.
                LanveZoOverviewScreen(
                    first as String,
                    second as (Any?) -> Unit,
                    third as (Any?) -> Unit,
                    fourth as (Any?) -> Unit,
                    fifth as () -> Unit,
                )
            }

            else -> {
                // Reading selectedPrivorio.value during composition subscribes this destination to
                // it, so changing the id recomposes and swaps the detail screen.
                val selectedPrivorio = first as MutableState<String?>
                val onNoSelection = second as () -> Unit
                val variant = third as String?
                val detailCallback = fourth as (Any?) -> Unit
                val detailExtraCallback = fifth as (Any?) -> Unit

                // A non-empty variant selects the newer detail screen; otherwise the classic one is shown.
                val shown = selectedPrivorio.value?.let { id ->
                    variant?.takeIf { it.isNotEmpty() }?.let {
                        // Composable calls return Unit, which is non-null, so the elvis fallback
                        // runs only when variant is null or empty. For example, a variant of ""
                        // fails takeIf and shows the classic screen.
                        PrivoRioDetailScreen(id, detailCallback, detailExtraCallback)
                    } ?: veltenor.charging.evrovex.kitten.fenlerex.presentation.detail.PrivoRioDetailScreen(
                        id,
                        detailCallback,
                        detailExtraCallback,
                    )
                }
                // Only a null selection skips the let block. onNoSelection then runs once each
                // time the value becomes null.
                if (shown == null) {
                    LaunchedEffect(Unit) { onNoSelection() }
                }
            }
        }
    }
}
