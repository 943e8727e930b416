/*
 * Lets the user pick a distance unit: the view state starts from the unit passed in the navigation
 * arguments, and each press updates it, may post a haptic event and saves the settings with the
 * new unit. The settings snapshot is loaded once in init and read by onItemPressed, which copies
 * it. onCancelPressed navigates back, returning the shown unit's value under
 * DISTANCE_UNITS_SELECTION_RESULT.
 */
package com.daldazo.ui.profile.settings.distanceunit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daldazo.domain.hapticfeedback.IsHapticFeedbackActiveUseCase
import com.daldazo.domain.models.settings.DistanceUnit
import com.daldazo.domain.models.settings.Settings
import com.daldazo.domain.repository.AnalyticsEvent
import com.daldazo.lib.event.Event
import com.daldazo.lib.event.EventCreator
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DistanceUnitSelectionViewModel(
    getSettingsUseCase: () -> Settings,
    private val saveSettings: suspend (Settings) -> Unit,
    private val analytics: (AnalyticsEvent) -> Unit,
    args: DistanceUnitSelectionFragmentArgs,
    private val isHapticFeedbackActiveUseCase: IsHapticFeedbackActiveUseCase
) : ViewModel(), NavigatorOwner {
    override val navigator: Navigator = Navigator.create()

    /**
     * Null until the init coroutine loads it; while it is null, a press updates the view state but
     * saves nothing.
     */
    internal var settings: Settings? = null
    private val mutableViewState = MutableStateFlow<DistanceUnit?>(null)
    val viewState: StateFlow<DistanceUnit?> = mutableViewState

    private val hapticFeedbackEventCreator = EventCreator<Unit>()
    val hapticFeedback: Event<Unit> = hapticFeedbackEventCreator

    init {
        viewModelScope.launch {
            settings = getSettingsUseCase()
            mutableViewState.update {
                // Picks the entry whose value equals the passed selection; with no match the state
                // stays null.
                DistanceUnit.entries.firstOrNull { it.value == args.selectedUnits }
            }
        }
    }

    /**
     * The pressed unit becomes the selection shown and handed back to settings. Haptic feedback
     * and saving run in separate coroutines, so the feedback never waits for the
     * save to finish.
     */
    fun onItemPressed(distanceUnit: DistanceUnit) {
        mutableViewState.value = distanceUnit
        viewModelScope.launch {
            // Reads only the flag's current value, so each press posts at most one event.
            if (isHapticFeedbackActiveUseCase().first()) {
                hapticFeedbackEventCreator.post(Unit)
            }
        }
        viewModelScope.launch {
            saveSettings(
                settings?.copy(
                    distanceUnit = distanceUnit
                ) ?: return@launch
            )
        }
    }

    fun onCancelPressed() {
        // Returns the shown unit's value, or Metric's value when nothing is selected.
        navigator.backWithResult(
            DISTANCE_UNITS_SELECTION_RESULT,
            viewState.value?.value ?: DistanceUnit.Metric.value
        )
    }
}
