package com.daldazo.cat.remotetripstatistics.ui

import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navOptions
import technology.veltenor.cat.core.UiDependencyProvider
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsImages
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsUnitsProvider
import technology.veltenor.cat.remotetripstatistics.ui.base.model.RtsTrailingActionItem
import technology.veltenor.cat.remotetripstatistics.ui.vw.RtsVolkswagenEntryPoint

private const val START_REMOTE_TRIP_STATISTICS = "START_REMOTE_TRIP_STATISTICS"

/**
 * The screen's navigation graph: its start destination hands over to the Volkswagen trip
 * statistics graph (the feature is available, so its teaser is skipped) and leaves the back stack,
 * and that graph is installed with the feature and settings of [viewState].
 */
internal fun NavGraphBuilder.startRemoteIxvaZoNavigation(
    viewState: ViewState.CatRemoteIxvaZoAvailable,
    images: RtsImages,
    unitProvider: RtsUnitsProvider,
    navController: NavController,
    onUpdateToolbar: (String, RtsTrailingActionItem?) -> Unit,
    onBackPressed: () -> Unit,
) {
    composable(START_REMOTE_TRIP_STATISTICS) {
        LaunchedEffect(Unit) {
            RtsVolkswagenEntryPoint.navigateToRtsFeature(
                navController = navController,
                navOptions = navOptions { popUpTo(START_REMOTE_TRIP_STATISTICS) { inclusive = true } },
                featureEnabled = true,
            )
        }
    }
    RtsVolkswagenEntryPoint.installVolkswagenRtsNavGraph(
        navGraphBuilder = this,
        featureProvider = UiDependencyProvider { viewState.rtsFeature },
        images = images,
        unitsProvider = unitProvider,
        navController = navController,
        rtsLocale = viewState.deviceLocale,
        appBarCallback = onUpdateToolbar,
        onBackButtonPressed = onBackPressed,
        hideTotalTripConsumption = viewState.hideTotalTripConsumption,
        hideExportFunctionality = !viewState.enableExportFunctionality,
    )
}
