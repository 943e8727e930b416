/*
 * Turns a map settings toggle's index into a setting and saves its new value through
 * updateMapSettingsValueUseCase.
 */
package app.navigation10

import technology.veltenor.cat.navigation.domain.model.MapSettingsValue
import technology.veltenor.cat.navigation.presentation.viewmodel.MapSettingsViewModel

internal suspend fun MapSettingsViewModel.mapSettingsToggleLambda(index: Int, newValue: Boolean) {
    // Index 0 means satellite; every other index, including negative ones, means traffic.
    val settingItem =
        if (index == 0) MapSettingsValue.SATELLITE else MapSettingsValue.TRAFFIC

    updateMapSettingsValueUseCase(
        settingItem,
        newValue
    )
}
