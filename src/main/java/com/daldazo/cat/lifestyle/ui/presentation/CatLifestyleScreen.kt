/*
 * Hosts the lifestyle feature in SingleFeatureNavHost2 by passing it two lambdas. The first hands
 * a remembered coroutine scope, the builder receiver and the nav controller to
 * initializeLifestyle. The second ignores its two arguments and calls launchLifeStyle.
 * CatLifestyleScreenRoot binds both callbacks to CatLifestyleViewModel methods.
 */
package com.daldazo.cat.lifestyle.ui.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import kotlinx.coroutines.CoroutineScope
import technology.veltenor.cat.core.compose.SingleFeatureNavHost2

/**
 * Shared UI component which hosts the CAT lifestyle screen
 */
@Composable
fun CatLifestyleScreen(
    initializeLifestyle: (
        coroutineScope: CoroutineScope,
        navGraphBuilder: NavGraphBuilder,
        navController: NavController,
    ) -> Unit,
    launchLifeStyle: () -> Unit,
) {
    // The scope is remembered across recompositions and cancelled when this composable leaves the
    // composition, so work started in it by the entry point does not outlive the screen.
    val coroutineScope = rememberCoroutineScope()

    SingleFeatureNavHost2(
        { navController ->
            initializeLifestyle(coroutineScope, this, navController)
        },
        { _, _ ->
            launchLifeStyle()
        },
    )
}

@Composable
fun CatLifestyleScreenRoot(viewModel: CatLifestyleViewModel) {
    CatLifestyleScreen(
        initializeLifestyle = viewModel::initializeLifestyle,
        launchLifeStyle = viewModel::launchLifestyleOverview,
    )
}
