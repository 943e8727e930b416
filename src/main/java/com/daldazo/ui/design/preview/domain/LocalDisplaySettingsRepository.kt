/*
 * Contract for storing, loading, resetting and observing the preview display settings.
 */
package com.daldazo.ui.design.preview.domain

import kotlinx.coroutines.flow.Flow

interface LocalDisplaySettingsRepository {
    fun store(displaySettings: DisplaySettings)
    fun load(): DisplaySettings
    fun resetAll()
    fun observe(): Flow<DisplaySettings>
}
