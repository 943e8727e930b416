/*
 * Supplies sample view states for Compose previews of the ventilation panel. The samples cover the
 * active and inactive layouts, each with and without syncing.
 */
package com.daldazo.ui.vehicle.clima.ventilation

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.daldazo.domain.vehicle.clima.GetClimateStatusUseCase
import kotlin.sequences.Sequence

internal class VentilationPreviewParameter : PreviewParameterProvider<VentilationViewState> {

    /**
     * The getter builds a new set on every read. Its four states cross active or inactive with
     * syncing or not, and the settings card is enabled only in the two non-syncing states.
     * remainingTimeInMinutes is null in every state, so no preview shows the minutes text.
     */
    override val values: Sequence<VentilationViewState>
        get() = setOf(
            VentilationViewState(
                state = GetClimateStatusUseCase.ClimateStatus.Ventilation(
                    isActive = true,
                    remainingTimeInMinutes = null,
                    isSyncing = true
                ),
                isSettingsItemEnabled = false
            ),
            VentilationViewState(
                state = GetClimateStatusUseCase.ClimateStatus.Ventilation(
                    isActive = true,
                    remainingTimeInMinutes = null,
                    isSyncing = false
                ),
                isSettingsItemEnabled = true
            ),
            VentilationViewState(
                state = GetClimateStatusUseCase.ClimateStatus.Ventilation(
                    isActive = false,
                    remainingTimeInMinutes = null,
                    isSyncing = true
                ),
                isSettingsItemEnabled = false
            ),
            VentilationViewState(
                state = GetClimateStatusUseCase.ClimateStatus.Ventilation(
                    isActive = false,
                    remainingTimeInMinutes = null,
                    isSyncing = false
                ),
                isSettingsItemEnabled = true
            )
        ).asSequence()
}
