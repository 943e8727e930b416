/*
 * Hosts a feature's navigation graph in a NavHost that starts on a blank placeholder, then hands
 * over to a caller callback that navigates into the feature. All public overloads adapt their
 * callback shapes onto one internal host. The graph is built, the placeholder composes and sets a
 * flag, and an effect keyed on that flag calls the callback.
 */
package technology.veltenor.cat.core.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

/**
 * Forwards to the shared host and drops the default NavOptions.
 */
@Deprecated(
    message =
        "Use the SingleFeatureNavHost2 with the `defaultNavOptions` parameter on navigateToFeature " +
                "instead. This function will be removed in PI 25.4. See CATF-1456.",
    replaceWith = ReplaceWith(
        "SingleFeatureNavHost2(installGraph, navigateToFeature)",
        "technology.veltenor.cat.core.compose.SingleFeatureNavHost2"
    )
)
@Composable
fun SingleFeatureNavHost(
    installGraph: NavGraphBuilder.(NavController) -> String,
    navigateToFeature: (route: String, navController: NavController) -> Unit
) = SingleFeatureNavHostInternal(installGraph) { route, navController, _ ->
    navigateToFeature(route, navController)
}

@Composable
fun SingleFeatureNavHost2(
    installGraph: NavGraphBuilder.(NavController) -> String,
    navigateToFeature: (route: String, navController: NavController, defaultNavOptions: NavOptions.Builder) -> Unit
) = SingleFeatureNavHostInternal(installGraph, navigateToFeature)

@Composable
private fun SingleFeatureNavHostInternal(
    installGraph: NavGraphBuilder.(NavController) -> String?,
    navigateToFeature: (route: String, navController: NavController, defaultNavOptions: NavOptions.Builder) -> Unit
) {
    val navController = rememberNavController()
    // Flipping to true restarts the keyed effect; later writes of true keep the same key, so the
    // callback does not run again.
    val shouldFinish = remember { mutableStateOf(false) }
    val route = remember { mutableStateOf<String?>(null) }
    // Placeholder destination; popping up to it inclusively removes it from the back stack, so
    // back does not return to a blank screen.
    val start = "___start___"
    LaunchedEffect(shouldFinish.value) {
        // Hands over to the feature once the placeholder start destination has been shown
        if (shouldFinish.value) {
            // Installers that return no route leave route null, giving an empty string here, which
            // the Unit overloads ignore.
            navigateToFeature(route.value.orEmpty(), navController, NavOptions.Builder().setPopUpTo(start, true))
        }
    }

    NavHost(
        navController,
        startDestination = start
    ) {
        installGraph(navController)?.let {
            // Keeps the first route recorded, so later runs of this builder do not replace it.
            route.value = route.value ?: it
        }
        composable(start) {
            // SideEffect runs only after the placeholder's composition is applied, so the hand-off
            // waits until the placeholder has composed.
            SideEffect { shouldFinish.value = true }
        }
    }
}

@Composable
fun SingleFeatureNavHost2(
    installGraph: NavGraphBuilder.(NavController) -> Unit,
    navigateToFeature: (navController: NavController, defaultNavOptions: NavOptions.Builder) -> Unit
) = SingleFeatureNavHostInternal({ navController -> installGraph(navController); null }) { _, navController, defaultNavOptions ->
    navigateToFeature(navController, defaultNavOptions)
}

@Deprecated(
    message =
        "Use the SingleFeatureNavHost2 with the `defaultNavOptions` parameter on navigateToFeature " +
                "instead. This function will be removed in PI 25.4. See CATF-1456.",
    replaceWith = ReplaceWith(
        "SingleFeatureNavHost2(installGraph, navigateToFeature)",
        "technology.veltenor.cat.core.compose.SingleFeatureNavHost2"
    )
)
@Composable
fun SingleFeatureNavHost(
    installGraph: NavGraphBuilder.(NavController) -> Unit,
    navigateToFeature: (navController: NavController) -> Unit
) = SingleFeatureNavHostInternal({ navController -> installGraph(navController); null }) { _, navController, _ ->
    navigateToFeature(navController)
}
