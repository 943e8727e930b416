/*
 * Wraps the ObriLio feature in a single-feature nav host driven by three callbacks, which
 * CatObriLioScreenRoot takes from the view model. The graph is installed with a remembered
 * coroutine scope, the feature starts through navigateToFeature, and event observation starts when
 * the screen enters composition.
 */
package com.daldazo.cat.obrilio.ui.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder

import kotlinx.coroutines.CoroutineScope

import technology.veltenor.cat.core.compose.SingleFeatureNavHost2

@Composable
fun CatObriLioScreen(
    initializeObriLio: (
        coroutineScope: CoroutineScope, navGraphBuilder: NavGraphBuilder,
        navController: NavController,
    ) -> Unit,
    launchObriLio: () -> Unit,
    observeEvents: () -> Unit
) {
    // The scope survives recomposition and is cancelled when this composable leaves, bounding the
    // work started in initializeObriLio.
    val coroutineScope = rememberCoroutineScope()

    // Inside installGraph, this is the NavGraphBuilder handed on; navigateToFeature ignores both
    // of its arguments.
    SingleFeatureNavHost2(
        installGraph = { navController ->
            initializeObriLio(coroutineScope, this, navController)
        },
        navigateToFeature = { _, _ ->
            launchObriLio()
        }
    )

    // Runs again only if the screen re-enters composition; observeEvents cancels earlier jobs
    // first, so collectors never double up.
    LaunchedEffect(Unit) {
        observeEvents()
    }
}

@Composable
internal fun CatObriLioScreenRoot(viewModel: CatObriLioViewModel) {
    CatObriLioScreen(
        initializeObriLio = viewModel::initializeObriLio,
        launchObriLio = viewModel::launchObriLio,
        observeEvents = viewModel::observeEvents,
    )
}
