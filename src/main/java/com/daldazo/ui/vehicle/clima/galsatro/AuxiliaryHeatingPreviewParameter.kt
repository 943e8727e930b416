/*
 * Supplies sample auxiliary heating statuses for Compose previews. There are five samples, all
 * inactive: one with an explicit 17.5 °C temperature and its representation, and one for each of
 * the Automatic, Ventilation, Heating and Preheating active modes. The fields that are not set
 * keep their constructor defaults. setOf keeps insertion order, so previews appear in the listed
 * order, and samples that compare equal would collapse into one.
 */
package com.daldazo.ui.vehicle.clima.galsatro

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.daldazo.domain.models.climate.TemperatureRepresentation
import com.daldazo.domain.vehicle.clima.GetClimateStatusUseCase
import kotlin.sequences.Sequence

internal class AuxiliaryHeatingPreviewParameter : PreviewParameterProvider<GetClimateStatusUseCase.ClimateStatus.AuxiliaryHeating> {
    /**
     * The getter builds a fresh set and sequence on every access.
     */
    override val values: Sequence<GetClimateStatusUseCase.ClimateStatus.AuxiliaryHeating>
        get() = setOf(
            GetClimateStatusUseCase.ClimateStatus.AuxiliaryHeating(temperatureInC = 17.5f, temperatureInCRepresentation = TemperatureRepresentation(17.5f, "17.5", "C"), isActive = false),
            GetClimateStatusUseCase.ClimateStatus.AuxiliaryHeating(activeMode = GetClimateStatusUseCase.ClimateStatus.AuxiliaryHeating.Mode.Automatic, isActive = false),
            GetClimateStatusUseCase.ClimateStatus.AuxiliaryHeating(activeMode = GetClimateStatusUseCase.ClimateStatus.AuxiliaryHeating.Mode.Ventilation, isActive = false),
            GetClimateStatusUseCase.ClimateStatus.AuxiliaryHeating(activeMode = GetClimateStatusUseCase.ClimateStatus.AuxiliaryHeating.Mode.Heating, isActive = false),
            GetClimateStatusUseCase.ClimateStatus.AuxiliaryHeating(activeMode = GetClimateStatusUseCase.ClimateStatus.AuxiliaryHeating.Mode.Preheating, isActive = false),
        ).asSequence()
}
