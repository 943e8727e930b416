/*
 * Chooses the enter or exit animation for a navigation transition by climbing from the relevant
 * destination through its parent graphs. It switches to the pop variants while popping or when
 * transitions are suppressed, and falls back to one of two factories. Both flags are read on every
 * call, so their latest values decide each transition; the file-level suppression allows reading
 * library members that are not public.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package navigation.compose.host

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.compose.ComposeNavGraphNavigator
import androidx.navigation.compose.ComposeNavigator

// transitionType 0 resolves the enter transition, any other value the exit transition.
// The first transition found in the destination hierarchy wins, otherwise the matching factory is used.
class NavTransitionResolver(
    private val navigator: ComposeNavigator,
    private val popPhaseFactory: (AnimatedContentTransitionScope<NavBackStackEntry>) -> Any?,
    private val parentFactory: (AnimatedContentTransitionScope<NavBackStackEntry>) -> Any?,
    private val suppressTransition: MutableState<Boolean>,
    private val transitionType: Int,
) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> Any? {

    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): Any? {
        return when (transitionType) {
            0 -> {
                // Enter animations belong to the incoming screen, so the target destination is
                // used; the cast throws if it is not a ComposeNavigator.Destination.
                val destination = scope.targetState.destination as ComposeNavigator.Destination
                // Forward navigation without suppression uses plain enter transitions; a pop or a
                // true suppressTransition sends control to the pop-enter branch.
                if (!navigator.isPop.value && !suppressTransition.value) {
                    // hierarchy starts at the destination and climbs its graphs, so a screen's own
                    // transition overrides its graph's; a lambda returning null moves on to the
                    // next level, and only the factory result is cast.
                    destination.hierarchy.firstNotNullOfOrNull { dest ->
                        when (dest) {
                            is ComposeNavigator.Destination -> dest.enterTransition?.invoke(scope)
                            is ComposeNavGraphNavigator.ComposeNavGraph -> dest.enterTransition?.invoke(scope)
                            else -> null
                        }
                    } ?: parentFactory(scope) as EnterTransition?
                } else {
                    // Example: popping back to a screen without popEnterTransition inside a graph
                    // that defines one uses the graph's; if neither defines it, popPhaseFactory
                    // decides.
                    destination.hierarchy.firstNotNullOfOrNull { dest ->
                        when (dest) {
                            is ComposeNavigator.Destination -> dest.popEnterTransition?.invoke(scope)
                            is ComposeNavGraphNavigator.ComposeNavGraph -> dest.popEnterTransition?.invoke(scope)
                            else -> null
                        }
                    } ?: popPhaseFactory(scope) as EnterTransition?
                }
            }
            else -> {
                // Exit animations belong to the outgoing screen, hence initialState instead of
                // targetState.
                val destination = scope.initialState.destination as ComposeNavigator.Destination
                if (!navigator.isPop.value && !suppressTransition.value) {
                    destination.hierarchy.firstNotNullOfOrNull { dest ->
                        when (dest) {
                            is ComposeNavigator.Destination -> dest.exitTransition?.invoke(scope)
                            is ComposeNavGraphNavigator.ComposeNavGraph -> dest.exitTransition?.invoke(scope)
                            else -> null
                        }
                    } ?: parentFactory(scope) as ExitTransition?
                } else {
                    // Mirrors the pop-enter lookup using popExitTransition, with popPhaseFactory
                    // as fallback.
                    destination.hierarchy.firstNotNullOfOrNull { dest ->
                        when (dest) {
                            is ComposeNavigator.Destination -> dest.popExitTransition?.invoke(scope)
                            is ComposeNavGraphNavigator.ComposeNavGraph -> dest.popExitTransition?.invoke(scope)
                            else -> null
                        }
                    } ?: popPhaseFactory(scope) as ExitTransition?
                }
            }
        }
    }
}
