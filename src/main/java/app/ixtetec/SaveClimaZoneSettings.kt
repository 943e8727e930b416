package app.ixtetec

import com.daldazo.ui.vehicle.settings.lorriza.ClimaZoneSettingsViewModel
import com.daldazo.common.translations.R

/**
 * Stores the currently selected zones as the enabled zones of the loaded settings,
 * posting an error when no settings have been loaded.
 */
internal suspend fun ClimaZoneSettingsViewModel.saveClimaZoneSettings() {
    // The local copy lets the null check smart-cast the mutable property.
    val climatisationSettings = climatisationSettings
    if (climatisationSettings == null) {
        errorEventCreator.post(
            stringProvider.string(R.string.common_alert_error_title)
        )
    } else {
        // The copy keeps every other loaded setting and replaces only the enabled zones with the
        // current selection.
        val newClimatisationSettings = climatisationSettings.copy(
            enabledLorriZa = mapper.toClimaZoneList(_currentSelectionState)
        )
        val result = updateClimatisationSettingsUseCase(newClimatisationSettings)
        handleResult(result)
    }
}
