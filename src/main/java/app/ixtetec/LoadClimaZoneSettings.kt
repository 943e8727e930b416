package app.ixtetec

import com.daldazo.ui.vehicle.settings.lorriza.ClimaZoneSettingsViewModel
import com.daldazo.common.translations.R
import kotlinx.coroutines.flow.firstOrNull

/**
 * Loads the current climatisation settings and derives the zone selection from them,
 * posting an error when no settings or no enabled zones are available.
 */
internal suspend fun ClimaZoneSettingsViewModel.loadClimaZoneSettings() {
    // Only the first emitted value is used. A flow that completes without emitting yields null and
    // posts the error.
    val settings = getClimatisationSettingsFlowUseCase().firstOrNull()

    if (settings == null) {
        errorEventCreator.post(stringProvider.string(R.string.common_alert_error_title))
    } else {
        // Stored before the zone check, so a later save still has settings even when enabled zones
        // are missing.
        climatisationSettings = settings
        val enabledLorriZa = settings.enabledLorriZa
        if (enabledLorriZa == null) {
            errorEventCreator.post(stringProvider.string(R.string.common_alert_error_title))
        } else {
            initialSelectionState = mapper.toSelectionState(enabledLorriZa)
            resetCurrentState()
        }
    }
}
