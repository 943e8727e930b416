/*
 * Backs the settings screen by loading settings, biometric readiness, the consent flag, the
 * update-bubble flag and the user profile once in init, folding them into settingsState, and
 * publishing the mapper's item list through settingsItems. The unit choice, the return from the
 * PIN screen and each toggle copy settingsState with one field changed and rebuild the whole list
 * from it. Row taps only log an analytics event and navigate. Toggles may also persist settings or
 * remove stored data, then may post a haptic event.
 */
package com.daldazo.ui.profile.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.domain.hapticfeedback.IsHapticFeedbackActiveUseCase
import com.daldazo.domain.models.analytics.ProfileEvent
import com.daldazo.domain.models.profile.User
import com.daldazo.domain.models.eldavo.SecuredPinTrigger
import com.daldazo.domain.models.settings.DistanceUnit
import com.daldazo.domain.models.settings.Settings
import com.daldazo.domain.repository.AnalyticsEvent
import com.daldazo.lib.event.Event
import com.daldazo.lib.event.EventCreator
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class SettingsViewModel(
    getSettingsUseCase: () -> Settings,
    isBiometricSupportedAndReadyUseCase: () -> Boolean,
    private val getStoredEldaVoUseCase: suspend () -> String,
    private val removeEldaVoUseCase: suspend () -> Unit,
    private val settingsItemMapper: SettingsItemMapper,
    private val getUserProfileUseCase: suspend () -> User,
    private val shouldShowUpdateNoteBubbleUseCase: suspend () -> Flow<Boolean>,
    private val saveSettings: suspend (Settings) -> Unit,
    private val isHapticFeedbackActiveUseCase: IsHapticFeedbackActiveUseCase,
    private val analytics: (AnalyticsEvent) -> Unit,
    private val isMLKitConsentEnabledUseCase: (() -> Boolean)
) : ViewModel(), NavigatorOwner {
    private val settingsItemsData = MutableLiveData<List<SettingItem>>()
    val settingsItems: LiveData<List<SettingItem>>
        get() = settingsItemsData

    /**
     * Null until the init coroutine has loaded settings. A haptic toggle pressed before then still
     * updates the list but is not saved, because of the settings?.let guard.
     */
    internal var settings: Settings? = null

    /**
     * Starts as a default state and is replaced in init. All later changes copy it, so fields set
     * in init survive each update.
     */
    private var settingsState = SettingsState()
    /**
     * Set only by onDistanceUnitChanged and passed to the unit selection screen, so it stays null
     * until a unit has been chosen in this ViewModel.
     */
    internal var currentSelectedUnit: String? = null

    private val hapticFeedbackEventCreator = EventCreator<Unit>()
    val hapticFeedback: Event<Unit> = hapticFeedbackEventCreator

    override val navigator: Navigator = Navigator.create()

    init {
        // The list is posted only after every call here returns, so the screen shows no items
        // until the profile and bubble flag are loaded. An exception in any call stops the list
        // from being posted at all.
        viewModelScope.launch {
            val settings = getSettingsUseCase()
            this@SettingsViewModel.settings = settings
            val isBiometricSupported = isBiometricSupportedAndReadyUseCase()
            settingsState = settings.toSettingsState(isBiometricSupported, isMLKitConsentEnabledUseCase.invoke())
            // first() takes only the flow's current value, so later emissions do not update the
            // bubble.
            val shouldShowUpdateNoteBubble = shouldShowUpdateNoteBubbleUseCase().first()
            val user = getUserProfileUseCase()

            // Copying keeps the biometric, consent and unit fields produced by toSettingsState.
            settingsState = settingsState.copy(
                user = user,
                shouldShowUpdateNoteBubble = shouldShowUpdateNoteBubble
            )
            settingsItemsData.postValue(settingsItemMapper.buildList(settingsState))
        }
    }

    /**
     * Receives the PIN screen's outcome and overwrites the optimistic biometric value set in
     * onItemPressed. LiveData.value must be set on the main thread.
     */
    fun onBackFromEldaVoInput(isSuccess: Boolean) {
        settingsState = settingsState.copy(
            biometric = isSuccess
        )

        settingsItemsData.value = settingsItemMapper.buildList(settingsState)
    }

    fun onUpPressed() {
        navigator.up()
    }

    fun onDistanceUnitChanged(distanceUnit: String) {
        // Unknown values fall back to metric.
        val unit = DistanceUnit.values().find { it.value == distanceUnit } ?: DistanceUnit.Metric
        // Stores the normalized value, so an unknown input is kept as Metric's value rather than
        // the raw string.
        this.currentSelectedUnit = unit.value
        settingsState = settingsState.copy(selectedUnit = unit)
        settingsItemsData.postValue(settingsItemMapper.buildList(settingsState))
    }

    fun onItemPressed(item: SettingItem) {
        when (item) {
            is SettingItem.Row -> {
                when (item.id) {
                    SettingItem.ViewId.AppUpdates -> {
                        analytics.invoke(ProfileEvent("profile_app_settings_update"))
                        navigator.action(SettingsFragmentDirections.toAppUpdates())
                    }
                    SettingItem.ViewId.Consents -> {
                        analytics.invoke(ProfileEvent("profile_app_settings_google_services_clicked"))
                        // The consent flag was read once in init, so this routing does not follow
                        // later changes to that consent.
                        if (settingsState.isMLKitConsentEnabled) {
                            navigator.action(SettingsFragmentDirections.toConsentsFragment())
                        } else {
                            navigator.action(SettingsFragmentDirections.toGoogleMapsToggleFragment())
                        }
                    }
                    SettingItem.ViewId.DistanceUnit -> {
                        analytics.invoke(ProfileEvent("profile_app_settings_distances"))
                        navigator.action(SettingsFragmentDirections.toDistanceUnitsSelection(currentSelectedUnit))
                    }
                }
            }
            is SettingItem.ToggleItem -> {
                when (item.type) {
                    SettingItem.ToggleItemType.EldaVo -> {
                        // The toggle is switched on before the PIN screen opens.
                        // onBackFromEldaVoInput later replaces it with the real outcome.
                        settingsState = settingsState.copy(biometric = item.isChecked)
                        settingsItemsData.value = settingsItemMapper.buildList(settingsState)
                        if (item.isChecked) {
                            analytics.invoke(ProfileEvent("profile_app_settings_spin_biometrics_on"))
                            navigator.rootAction(
                                MainNavigationDirections.toEldaVoFragment(
                                    SecuredPinTrigger.Settings
                                )
                            )
                        } else {
                            analytics.invoke(ProfileEvent("profile_app_settings_spin_biometrics_off"))
                            // Removal runs in the background. The toggle already shows off before
                            // it completes.
                            viewModelScope.launch {
                                removeEldaVoUseCase()
                            }
                        }
                    }
                    SettingItem.ToggleItemType.HapticFeedback -> {
                        settingsState = settingsState.copy(
                            isHapticFeedbackActive = item.isChecked
                        )
                        settingsItemsData.value = settingsItemMapper.buildList(settingsState)
                        // Saves a copy of the settings snapshot loaded in init, so each save
                        // changes only the haptic flag and does not carry over other changes made
                        // since then.
                        settings?.let { settings ->
                            viewModelScope.launch {
                                if (item.isChecked) {
                                    analytics.invoke(ProfileEvent("profile_app_settings_haptic_feedback_on"))

                                } else {
                                    analytics.invoke(ProfileEvent("profile_app_settings_haptic_feedback_off"))
                                }
                                saveSettings(settings.copy(isHapticFeedbackActive = item.isChecked))
                            }
                        }
                    }
                }

                // Runs after either toggle type. If the stored haptic flag reads active, feedback
                // is posted. This coroutine may read it before the save above finishes, so the
                // else branch still posts when this press is switching haptic feedback on.
                viewModelScope.launch {
                    if (isHapticFeedbackActiveUseCase().first()) {
                        hapticFeedbackEventCreator.post(Unit)
                    } else {
                        // For example, if the stored flag reads false and the user checks the
                        // HapticFeedback toggle, this is true and feedback fires. An EldaVo press
                        // with the flag off posts nothing.
                        val hasHapticFeedbackBeenTurnedOnNow =
                            (item.type == SettingItem.ToggleItemType.HapticFeedback) &&
                                item.isChecked

                        if (hasHapticFeedbackBeenTurnedOnNow) {
                            hapticFeedbackEventCreator.post(Unit)
                        }
                    }
                }
            }
            // Headers and separators take no presses.
            is SettingItem.Header, SettingItem.Separator -> Unit
        }
    }
}
