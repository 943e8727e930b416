package com.daldazo.ui.vehicle.main

import app.vehicle.lambdas.TileSelectionFunction
import app.vehicle.lambdas.VehicleUiStateFactory
import com.daldazo.lib.ui.utils.extensions.awaitUntil
import kotlinx.coroutines.CoroutineScope

class InitialMenuLoader(
    private val viewModel: VehicleViewModel
) {
    /**
     * Suspends the caller; the given scope is the one handed to the tile selection function.
     */
    suspend fun load(scope: CoroutineScope) {
        // Waits at most 4 seconds for the menu items before giving up
        viewModel.menuItems.awaitUntil(
            4000L,
            VehicleUiStateFactory(viewModel, 17),
            TileSelectionFunction(scope, viewModel, 2)
        )
    }
}
