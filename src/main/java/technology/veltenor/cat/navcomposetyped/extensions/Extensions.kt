package technology.veltenor.cat.navcomposetyped.extensions

import androidx.annotation.MainThread
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.Navigator
import androidx.navigation.PopUpToBuilder
import com.kiwi.navigationcompose.typed.Destination
import com.kiwi.navigationcompose.typed.createRoutePattern
import com.kiwi.navigationcompose.typed.decodeArguments
import com.kiwi.navigationcompose.typed.navigate as typedNavigate
import com.kiwi.navigationcompose.typed.navigation
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.serializer

/**
 * A nested graph whose route comes from T. Its screens get an ArgsProvider that decodes T from the
 * graph's own entry, not from their own. The pop transitions default to the enter and exit
 * transitions, so going back animates the same way unless they are set.
 */
@ExperimentalSerializationApi
public inline fun <reified T : Destination> NavGraphBuilder.navigation(
    startDestination: String,
    deepLinks: List<NavDeepLink> = emptyList(),
    noinline enterTransition: (
        (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition)
    )? = null,
    noinline exitTransition: (
        (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition)
    )? = null,
    noinline popEnterTransition: (
        (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition)?
    )? = enterTransition,
    noinline popExitTransition: (
        (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition)?
    )? = exitTransition,
    builder: NavGraphBuilder.(ArgsProvider<T>) -> Unit,
) {
    return this.navigation<T>(
        startDestination,
        deepLinks,
        enterTransition,
        exitTransition,
        popEnterTransition,
        popExitTransition
    ) {
        builder(
            object : ArgsProvider<T> {
                @Composable
                override fun getNavigationArgs(
                    navController: NavController,
                    navBackStackEntry: NavBackStackEntry
                ): T {
                    return navBackStackEntry.getNavRootArgs(navController)
                }
            }
        )
    }
}

@Composable
@PublishedApi
internal inline fun <reified T : Destination> NavBackStackEntry.getNavRootArgs(
    navController: NavController
): T {
    // A child screen's entry does not hold the graph's arguments. The entry whose route matches
    // T's pattern is decoded instead. getBackStackEntry throws if no such entry is on the back
    // stack.
    val decodedArguments = decodeArguments(
        serializer =  serializer<T>(),
        backStackEntry = navController.getNavRootBackstackEntry(
            navBackStackEntry = this,
            rootRoute = createRoutePattern<T>()
        )
    )
    return decodedArguments
}

@Composable
@PublishedApi
internal fun NavController.getNavRootBackstackEntry(
    navBackStackEntry: NavBackStackEntry,
    rootRoute: String
): NavBackStackEntry {
    // Keyed on the child entry, so the lookup runs once per entry instead of on every
    // recomposition. A new child entry gets a fresh lookup.
    return remember(navBackStackEntry) { getBackStackEntry(rootRoute) }
}

/**
 * Navigate to a route in the current NavGraph.
 */

@MainThread
@ExperimentalSerializationApi
public fun NavController.kiwiNavigate(
    route: Destination,
    navOptions: NavOptions? = null,
    navigatorExtras: Navigator.Extras? = null
) = typedNavigate(route, navOptions, navigatorExtras)

/**
 * Navigate to a route in the current NavGraph, configured by the given builder.
 */
@MainThread
@ExperimentalSerializationApi
public fun NavController.kiwiNavigate(
    route: Destination,
    builder: NavOptionsBuilder.() -> Unit
) = typedNavigate(route, builder)

/**
 * Attempts to pop the controller's back stack back to a specific destination.
 *
 * @param inclusive Whether the given destination should also be popped.
 * @param saveState Whether the state of the popped destinations should be saved.
 * @return true if there was something to pop, else false
 */
@MainThread
@ExperimentalSerializationApi
public inline fun <reified T: Destination> NavController.kiwiPopBackstack(
    inclusive: Boolean,
    saveState: Boolean = false
): Boolean = popBackStack(
    route = createRoutePattern<T>(),
    inclusive = inclusive,
    saveState = saveState,
)

/**
 * Pops to the nearest entry of destination T, whatever its argument values, because only T's route
 * pattern is matched.
 */
@ExperimentalSerializationApi
public inline fun <reified T : Destination> NavOptionsBuilder.kiwiPopUpTo(
    noinline popUpToBuilder: PopUpToBuilder.() -> Unit = {}
) {
    popUpTo(createRoutePattern<T>(), popUpToBuilder)
}

/**
 * Pop up to a given destination before navigating. This pops all non-matching destinations from the
 * back stack until this destination is found.
 *
 * @param inclusive whether the given destination should also be popped.
 * @param saveState whether the back stack and the state of all destinations between the
 * current destination and the destination [T] should be saved for later restoration via
 * the `restoreState` attribute using the same route
 */
@ExperimentalSerializationApi
public inline fun <reified T : Destination> NavOptions.Builder.kiwiSetPopUpTo(
    inclusive: Boolean,
    saveState: Boolean = false
): NavOptions.Builder = setPopUpTo(
    route = createRoutePattern<T>(),
    inclusive = inclusive,
    saveState = saveState
)
