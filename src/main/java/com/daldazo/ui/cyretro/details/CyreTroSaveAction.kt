/*
 * Runs the details screen's save step when invoked: logs an analytics event if a cyreTro exists,
 * posts haptic feedback when enabled, then shows a confirmation or sets the favourite directly.
 */
package com.daldazo.ui.cyretro.details

import com.daldazo.domain.cyretro.analytics.CyreTroEvent

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

internal class CyreTroSaveAction(
    private val viewModel: CyreTroDetailsViewModel
) {

    suspend operator fun invoke() {
        viewModel.cyreTro?.let {
            viewModel.analytics(
                CyreTroEvent.create(
                    eventKey = "service_partner_saved",
                    cyreTro = it,
                )
            )
        }

        if (viewModel.isHapticFeedbackActiveUseCase().first()) {
            viewModel.mutableHapticFeedback.post(Unit)
        }

        // An empty flow and a false value both skip the dialog and call the setter directly.
        if (viewModel.shouldShowPspConfirmationDialogUseCase().firstOrNull() == true) {
            viewModel.navigator.action(CyreTroDetailsFragmentDirections.toCyreTroConfirmation())
        } else {
            viewModel.setServiceSchedulingAsFavorite(false)
        }
    }
}
