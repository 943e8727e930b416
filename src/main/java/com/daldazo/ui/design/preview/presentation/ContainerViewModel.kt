/*
 * Backs the preview container screen with four display-setting toggles and per-destination chrome
 * decisions. The initial toggles come from a one-time synchronous load, and the view model then
 * follows the observed settings flow in viewModelScope, rewriting the active flags on each
 * emission. User actions are only forwarded: onItem and onReset go to the update use case, and
 * onBack emits Back navigation. None of them edits state directly, so a toggle changes on screen
 * only when the observed flow next emits.
 */
package com.daldazo.ui.design.preview.presentation

import androidx.lifecycle.viewModelScope
import com.daldazo.ui.design.preview.domain.DisplaySettings
import com.daldazo.ui.design.preview.domain.LoadDisplaySettingsUseCase
import com.daldazo.ui.design.preview.domain.NavigateUseCase
import com.daldazo.ui.design.preview.domain.ObserveDisplaySettingsUseCase
import com.daldazo.ui.design.preview.domain.UpdateDisplaySettingsUseCase
import com.daldazo.ui.design.preview.model.Destination
import com.daldazo.ui.design.preview.model.NavigationEvent
import kotlinx.coroutines.launch

class ContainerViewModel(
    loadDisplaySettings: LoadDisplaySettingsUseCase,
    private val observeDisplaySettings: ObserveDisplaySettingsUseCase,
    private val updateDisplaySettings: UpdateDisplaySettingsUseCase,
    private val navigate: NavigateUseCase,
) : StatefulViewModel<ContainerViewModel.State>(
    initialState = loadDisplaySettings().let { settings ->
        ContainerViewModel.State(
            ContainerViewModel.State.SettingsItem(
                label = "On Secondary",
                isActive = settings.isOnSecondary,
                option = DisplaySettings.Option.OnSecondary,
            ),
            ContainerViewModel.State.SettingsItem(
                label = "Dark Mode",
                isActive = settings.isDarkMode,
                option = DisplaySettings.Option.DarkMode,
            ),
            ContainerViewModel.State.SettingsItem(
                label = "Font scale 2x",
                isActive = settings.isFontScaled,
                option = DisplaySettings.Option.FontScale,
            ),
            ContainerViewModel.State.SettingsItem(
                label = "Density scale 2x",
                isActive = settings.isDensityScaled,
                option = DisplaySettings.Option.DensityScale,
            ),
        )
    }
) {

    init {
        viewModelScope.launch {
            // The collection lasts as long as viewModelScope, and each emission replaces only the
            // isActive flags, keeping labels, options and libraryVersion as they were.
            observeDisplaySettings().collect { settings ->
                state = (
                    state.copy(
                        isOnSecondary = state.isOnSecondary.set(settings.isOnSecondary),
                        isDarkMode = state.isDarkMode.set(settings.isDarkMode),
                        isFontScaled = state.isFontScaled.set(settings.isFontScaled),
                        isDensityScaled = state.isDensityScaled.set(settings.isDensityScaled)
                    )
                )
            }
        }
    }

    // Returns a copy of the item with the given active flag
    private fun State.SettingsItem.set(isActive: Boolean): State.SettingsItem = copy(isActive = isActive)

    fun onBack() = navigate(NavigationEvent.Back)

    // Sends a Toggle for the option rather than an explicit value, so the new flag depends on the
    // settings the use case holds, not on this state.
    fun onItem(option: DisplaySettings.Option) =
        updateDisplaySettings(UpdateDisplaySettingsUseCase.Settings.Toggle(option))

    fun onReset() = updateDisplaySettings(UpdateDisplaySettingsUseCase.Settings.ResetAll)

    // libraryVersion defaults to empty and is never assigned anywhere in this class.
    data class State(
        val isOnSecondary: SettingsItem,
        val isDarkMode: SettingsItem,
        val isFontScaled: SettingsItem,
        val isDensityScaled: SettingsItem,
        val libraryVersion: String = "",
    ) : ViewModelState {
        /** The four display toggles, in the order shown. */
        val settingsItems: List<SettingsItem>
            get() = listOf(isOnSecondary, isDarkMode, isFontScaled, isDensityScaled)

        data class SettingsItem(
            val label: String,
            val isActive: Boolean,
            val option: DisplaySettings.Option
        )

        // A null destination gives an empty title, and Overview gets a fixed title. Any other name
        // is split at case boundaries, so a hypothetical TextFieldGroup becomes "Text Field Group"
        // and HTMLView becomes "HTML View".
        fun getTitle(destination: Destination?): String =
            when (destination) {
                null -> ""
                Destination.Overview -> "Acme DS v5"
                // Splits the camel-case enum name into separate words
                else -> destination.name.split("(?<=[a-z])(?=[A-Z])|(?<=[A-Z])(?=[A-Z][a-z])".toRegex())
                    .joinToString(" ")
            }

        fun isCloseButtonVisible(destination: Destination?): Boolean = destination == Destination.Overview

        // Because null differs from Overview, the back button is shown when there is no
        // destination, while the close button is hidden.
        fun isBackButtonVisible(destination: Destination?): Boolean = destination != Destination.Overview

        // A null destination counts as false here and in isLibraryVersionVisible, which holds only
        // for destinations with a non-empty menuList.
        fun isDisplaySettingsVisible(destination: Destination?): Boolean = destination?.displaySettings ?: false

        fun isLibraryVersionVisible(destination: Destination?): Boolean = destination?.menuList?.isNotEmpty() ?: false
    }
}
