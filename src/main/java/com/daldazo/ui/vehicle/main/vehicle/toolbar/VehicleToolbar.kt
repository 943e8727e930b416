package com.daldazo.ui.vehicle.main.vehicle.toolbar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.compose.lambdas.ScreenLambda

/**
 * The vehicle screen's top bar: lock state, access-status icon, vehicle name, loading indicator and
 * garage button of [viewModel]. Its body is the compiled composable body of kind 17 of
 * [ScreenLambda], run with the current composer.
 */
@Composable
fun VehicleToolbar(viewModel: VehicleToolbarUIModel) {
    @Suppress("UNCHECKED_CAST")
    (ScreenLambda(viewModel, 17) as (Composer, Int) -> Unit).invoke(currentComposer, 0)
}
