/*
 * Exposes the latest display settings to the view, starting from all four flags false. Each
 * emission of the observed flow then replaces the whole settings object.
 */
package com.daldazo.ui.design.preview.presentation

import androidx.lifecycle.viewModelScope
import com.daldazo.ui.design.preview.domain.DisplaySettings
import com.daldazo.ui.design.preview.domain.ObserveDisplaySettingsUseCase
import kotlinx.coroutines.launch

class DisplayViewModel(
    private val observeDisplaySettings: ObserveDisplaySettingsUseCase,
) : StatefulViewModel<DisplayViewModel.State>(DisplayViewModel.State()) {

    init {
        viewModelScope.launch {
            // Until the first emission arrives, the view sees the all-false defaults, and
            // collection stops when viewModelScope is cancelled.
            observeDisplaySettings().collect { settings ->
                state = (
                    state.copy(
                        settings = settings
                    )
                )
            }
        }
    }

    data class State(
        val settings: DisplaySettings = DisplaySettings(
            isOnSecondary = false,
            isDarkMode = false,
            isFontScaled = false,
            isDensityScaled = false,
        )
    ) : ViewModelState
}
