/*
 * Loads the stored settings and publishes which radio button starts checked, then saves the user's
 * choice and closes the dialog. The initial check comes from the args string, not from the loaded
 * settings. The settings field is shared between the init load and onRadioChecked. A check made
 * before the load finishes saves nothing but still navigates back.
 */
package com.daldazo.ui.profile.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.daldazo.domain.hapticfeedback.IsHapticFeedbackActiveUseCase
import com.daldazo.domain.models.analytics.ProfileEvent
import com.daldazo.domain.models.settings.DistanceUnit
import com.daldazo.domain.models.settings.Settings
import com.daldazo.domain.repository.AnalyticsEvent
import com.daldazo.lib.event.Event
import com.daldazo.lib.event.EventCreator
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import com.daldazo.ui.profile.R

import kotlinx.coroutines.launch

class DistanceUnitSelectionViewModel(
    getSettingsUseCase: suspend () -> Settings,
    private val saveSettings: suspend (settings: Settings) -> Unit,
    private val analytics: (AnalyticsEvent) -> Unit,
    args: DistanceUnitSelectionFragmentArgs,
    private val isHapticFeedbackActiveUseCase: IsHapticFeedbackActiveUseCase
) : ViewModel(), NavigatorOwner {
    /**
     * Null until getSettingsUseCase returns in init, and each save is a copy of this value with
     * only distanceUnit replaced.
     */
    internal var settings: Settings? = null

    override val navigator: Navigator = Navigator.create()

    private val mutableViewState = MutableLiveData<DistanceUnitsViewState>()
    val viewStateLiveData: LiveData<DistanceUnitsViewState> = mutableViewState

    fun onCancelPressed() = navigator.back()

    private val hapticFeedbackEventCreator = EventCreator<Unit>()
    val hapticFeedback: Event<Unit> = hapticFeedbackEventCreator

    init {
        viewModelScope.launch {
            settings = getSettingsUseCase()
            val radioButtonIdChecked = mapSelectedUnitToViewId(args.selectedUnits)
            // postValue delivers the state to observers on the main thread, whichever thread this
            // coroutine resumes on.
            mutableViewState.postValue(
                DistanceUnitsViewState(
                    radioButtonIdChecked = radioButtonIdChecked
                )
            )
        }
    }

    /**
     * Anything unmatched, including null, falls back to automatic. For example, null gives
     * R.id.radio_automatic.
     */
    internal fun mapSelectedUnitToViewId(selectedUnit: String?) = when (selectedUnit) {
        DistanceUnit.Automatic.value -> R.id.radio_automatic
        DistanceUnit.Metric.value -> R.id.radio_metric
        DistanceUnit.Imperial.value -> R.id.radio_imperial
        else -> R.id.radio_automatic
    }

    fun onRadioChecked(id: Int) {

        // Runs in its own coroutine, so the haptic check does not hold up the save below.
        viewModelScope.launch {
            if (isHapticFeedbackActiveUseCase()) {
                hapticFeedbackEventCreator.emit(Unit)
            }
        }

        // Logged on every call, even when the id matches no option or nothing gets saved.
        analytics(ProfileEvent.settingsDistances())

        viewModelScope.launch {
            // An id matching none of the three buttons saves nothing but still reaches popBackTo.
            when (id) {
                R.id.radio_automatic -> {
                    settings?.let {
                        saveSettings(it.copy(distanceUnit = DistanceUnit.Automatic.value))
                    }
                }
                R.id.radio_metric -> {
                    settings?.let {
                        saveSettings(it.copy(distanceUnit = DistanceUnit.Metric.value))
                    }
                }
                R.id.radio_imperial -> {
                    settings?.let {
                        saveSettings(it.copy(distanceUnit = DistanceUnit.Imperial.value))
                    }
                }
            }

            // Runs only after any saveSettings call has returned, since both run in this
            // coroutine.
            navigator.popBackTo(DISTANCE_UNITS_SELECTION_RESULT)
        }
    }
}
