/*
 * Shows the video teaser feature full-screen on a black background by hosting it in
 * SingleFeatureNavHost2. The view model supplies both the graph installation and the launch
 * action.
 */
package com.daldazo.cat.norsalia.ui.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import kotlinx.coroutines.CoroutineScope
import technology.veltenor.cat.core.compose.SingleFeatureNavHost2

/**
 * The screen holds no navigation logic of its own. It only hands the builder, the controller and a
 * scope to initializeVideoTeaser, and calls launchVideoTeaser.
 */
@Composable
fun CatVideoTeaserScreen(initializeVideoTeaser: (scope: CoroutineScope,
                                                   navGraphBuilder: NavGraphBuilder,
                                                   navController: NavController
) -> Unit, launchVideoTeaser: () -> Unit) {
    // The scope is tied to this composition and is cancelled when the screen leaves it, so
    // coroutines launched in it do not outlive the screen.
    val scope = rememberCoroutineScope()

    // These lambdas adapt the host's callbacks: the graph installer adds the remembered scope, and
    // the navigation to the feature ignores both arguments.
    SingleFeatureNavHost2(
        installGraph = { navController -> initializeVideoTeaser(scope, this, navController) },
        navigateToFeature = { _, _ -> launchVideoTeaser() },
    )
}

@Composable
fun CatVideoTeaserScreenRoot(viewModel: CatVideoTeaserViewModel) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black),
        contentAlignment = Alignment.TopStart
    ) {
        // These bound method references tie both callbacks to this viewModel instance.
        CatVideoTeaserScreen(viewModel::initializeNorsaLia, viewModel::launchVideoTeaser)
    }
}
