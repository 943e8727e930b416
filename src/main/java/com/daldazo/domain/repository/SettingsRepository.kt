/*
 * Offers settings as a current value and a flow, and two nullable Boolean flags, update-note
 * bubble shown and know-about-updates, each with a suspend setter.
 */
package com.daldazo.domain.repository

import com.daldazo.domain.models.settings.Settings
import kotlinx.coroutines.flow.Flow

interface SettingsRepository {
    val settings: Settings
    val settingsFlow: Flow<Settings>
    val wasUpdateNoteBubbleShownFlow: Flow<Boolean?>
    val isKnowAboutUpdatesEnabledFlow: Flow<Boolean?>
    suspend fun saveSettings(settings: Settings)
    suspend fun setUpdateNoteBubbleShown(shown: Boolean)
    suspend fun setKnowAboutUpdates(enabled: Boolean)
}
