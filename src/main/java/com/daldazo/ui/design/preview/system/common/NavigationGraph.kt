/*
 * Builds the app's navigation host, starting at the Overview destination, and registers one
 * composable screen per destination. Pushing a screen slides it in from the right edge while the
 * old screen shifts left by a third of its width, and popping reverses this, each over 300 ms. On
 * a 1080 px wide screen, the new screen starts at x = 1080 and the old one moves to x = -360.
 */
package com.daldazo.ui.design.preview.system.common

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.daldazo.ui.design.preview.model.Destination
import com.daldazo.ui.design.preview.system.image.ImageListScreen

/**
 * Defines the navigation graph for the application and maps screen destinations.
 *
 * @param navController Navigation controller responsible for handling app navigation.
 */
@Composable
fun NavigationGraph(navController: NavHostController) {
    // Horizontal slide transitions for all screens
    NavHost(
        navController,
        Destination.Overview(),
        enterTransition = {
            slideInHorizontally(
                initialOffsetX = { it },
                animationSpec = tween(300, easing = FastOutSlowInEasing)
            )
        },
        exitTransition = {
            slideOutHorizontally(
                targetOffsetX = { -it / 3 },
                animationSpec = tween(300, easing = FastOutSlowInEasing)
            )
        },
        popEnterTransition = {
            slideInHorizontally(
                initialOffsetX = { -it / 3 },
                animationSpec = tween(300, easing = FastOutSlowInEasing)
            )
        },
        popExitTransition = {
            slideOutHorizontally(
                targetOffsetX = { it },
                animationSpec = tween(300, easing = FastOutSlowInEasing)
            )
        }
    ) {
        // Overview is also the start destination passed to NavHost, so it must stay registered and
        // sits at the bottom of the back stack.
        composable(Destination.Overview()) { OverviewScreen() }

        // Any destination that navigation events push must be registered here. Navigating to an
        // unregistered destination fails in NavController.
        composable(Destination.ImageList()) { ImageListScreen() }
    }
}
