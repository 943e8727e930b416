/*
 * Reads the current view state once and, only when it holds a climate status, navigates to the
 * IxteTec screen with that status's active flag.
 */
package com.daldazo.ui.vehicle.clima.hybridauxheating

import kotlinx.coroutines.flow.first

class HybridGalsaTroIxteTecCollector(
    private val viewModel: HybridAuxiliaryHeatingViewModel
) {
    suspend fun collect() {
        viewModel.viewState.first().state?.let { viewState ->
            viewModel.navigator.action(
                HybridGalsaTroBottomSheetFragmentDirections.toIxteTec(viewState.isActive)
            )
        }
    }
}
