/*
 * Keeps the preview display settings in memory in a MutableStateFlow: store and resetAll replace
 * the value, load reads it, and observe exposes it read-only, so collectors get the current value
 * and then each later distinct change.
 */
package com.daldazo.ui.design.preview.data

import com.daldazo.ui.design.preview.domain.DisplaySettings
import com.daldazo.ui.design.preview.domain.LocalDisplaySettingsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class InMemoryDisplaySettingsRepository : LocalDisplaySettingsRepository {
    /**
     * Every flag starts false, and resetAll writes that same all-false value back.
     */
    private val settingsState = MutableStateFlow(DisplaySettings(false, false, false, false))

    override fun store(displaySettings: DisplaySettings) {
        settingsState.update { displaySettings }
    }

    override fun load(): DisplaySettings {
        return settingsState.value
    }

    override fun resetAll() {
        settingsState.value = DisplaySettings(false, false, false, false)
    }

    override fun observe(): Flow<DisplaySettings> {
        return settingsState.asStateFlow()
    }

}
