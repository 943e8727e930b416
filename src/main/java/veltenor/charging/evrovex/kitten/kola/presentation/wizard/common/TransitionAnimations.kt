/*
 * Registers navigation destinations that animate with paired slide transitions. Each helper wraps
 * NavGraphBuilder.composable and supplies four transitions, all lasting 700 ms. The enter and exit
 * transitions run on forward navigation, and the popEnter and popExit transitions run on back
 * navigation in the opposite direction. Only the slide axis differs between the two helpers.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.wizard.common

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/**
 * Going forward, both the incoming and outgoing screens slide toward the left, so the new screen
 * arrives from the right edge. Going back, both slide toward the right, so the step reads as a
 * reversal. The content lambda is wrapped so the back-stack entry is not passed on.
 */
@OptIn(ExperimentalAnimationApi::class)
fun NavGraphBuilder.horizontalAnimationComposable(
    route: String,
    content: @Composable () -> Unit
) =
    this.composable(
        route = route,
        enterTransition = {
            slideIntoContainer(
                towards = AnimatedContentTransitionScope.SlideDirection.Left,
                animationSpec = tween(700)
            )
        },
        exitTransition = {
            slideOutOfContainer(
                towards = AnimatedContentTransitionScope.SlideDirection.Left,
                animationSpec = tween(700)
            )
        },
        popEnterTransition = {
            slideIntoContainer(
                towards = AnimatedContentTransitionScope.SlideDirection.Right,
                animationSpec = tween(700)
            )
        },
        popExitTransition = {
            slideOutOfContainer(
                towards = AnimatedContentTransitionScope.SlideDirection.Right,
                animationSpec = tween(700)
            )
        },
        content = { content() }
    )

/**
 * The horizontal pattern is repeated on the vertical axis. Going forward, the new screen rises
 * from the bottom while the old one moves up. Going back, both slide down.
 */
@OptIn(ExperimentalAnimationApi::class)
fun NavGraphBuilder.verticalAnimationComposable(
    route: String,
    content: @Composable () -> Unit
) =
    this.composable(
        route = route,
        enterTransition = {
            slideIntoContainer(
                towards = AnimatedContentTransitionScope.SlideDirection.Up,
                animationSpec = tween(700)
            )
        },
        exitTransition = {
            slideOutOfContainer(
                towards = AnimatedContentTransitionScope.SlideDirection.Up,
                animationSpec = tween(700)
            )
        },
        popEnterTransition = {
            slideIntoContainer(
                towards = AnimatedContentTransitionScope.SlideDirection.Down,
                animationSpec = tween(700)
            )
        },
        popExitTransition = {
            slideOutOfContainer(
                towards = AnimatedContentTransitionScope.SlideDirection.Down,
                animationSpec = tween(700)
            )
        },
        content = { content() }
    )
