/*
 * Turns a Settings command into repository writes: ResetAll goes straight to resetAll, while
 * Toggle loads the current settings, flips one option on a copy and stores that copy, since each
 * new value derives from the old one.
 */
package com.daldazo.ui.design.preview.domain

import com.daldazo.ui.design.preview.domain.DisplaySettings.Option

class UpdateDisplaySettingsUseCase(
    private val repository: LocalDisplaySettingsRepository
) {

    operator fun invoke(input: Settings) {
        when (input) {
            Settings.ResetAll -> repository.resetAll()
            is Settings.Toggle -> {
                val option = input.option
                val current = repository.load()
                repository.store(
                    when(option) {
                        Option.DarkMode -> current.copy(isDarkMode = !current.isDarkMode)
                        // Font scaling and density scaling exclude each other.
                        Option.DensityScale -> current.copy(isFontScaled = false, isDensityScaled = !current.isDensityScaled)
                        // From isFontScaled false and isDensityScaled true, toggling FontScale
                        // stores true and false.
                        Option.FontScale -> current.copy(isFontScaled = !current.isFontScaled, isDensityScaled = false)
                        Option.OnSecondary -> current.copy(isOnSecondary = !current.isOnSecondary)
                    }
                )
            }
        }
    }


    /**
     * Sealed, so the when in invoke must cover both commands.
     */
    sealed interface Settings {
        /**
         * Resets all preview display settings to their default state.
         */
        data object ResetAll: Settings
        /**
         * Toggles a specific preview rendering setting.
         */
        data class Toggle(val option: Option) : Settings
    }
}
