package com.daldazo.ui.profile.settings

import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.models.settings.DistanceUnit

/**
 * Builds the app settings list from a [SettingsState], written from its callers (constructor as
 * its Koin definition passes it, buildList as SettingsViewModel calls it): the app updates row
 * (with the bubble while an update note waits), the distance unit row when unit selection is
 * enabled, the Google services row, then the toggles: S-PIN with biometrics (only where biometrics
 * are supported) and haptic feedback. The legal flags are taken as the definition passes them; the
 * list has no legal rows (SettingItem.ViewId has none).
 */
class SettingsItemMapper(
    private val stringProvider: StringProvider,
    private val isDistanceUnitSelectionEnabled: () -> Boolean,
    private val isShowPrivacyLegalsEnable: () -> Boolean,
    private val isShowContactLegalsEnable: () -> Boolean,
) {

    fun buildList(state: SettingsState): List<SettingItem> = kotlin.collections.buildList {
        add(
            SettingItem.Row(
                id = SettingItem.ViewId.AppUpdates,
                primaryText = R.string.app_updates_subscreen_header,
                secondaryText = "",
                showBubble = state.shouldShowUpdateNoteBubble,
            ),
        )
        if (isDistanceUnitSelectionEnabled()) {
            add(
                SettingItem.Row(
                    id = SettingItem.ViewId.DistanceUnit,
                    primaryText = R.string.profile_settings_distance_unit,
                    secondaryText = stringProvider.string(
                        when (state.selectedUnit) {
                            DistanceUnit.Metric -> R.string.profile_settings_distance_unit_kilometers
                            DistanceUnit.Imperial -> R.string.profile_settings_distance_unit_miles
                        },
                    ),
                ),
            )
        }
        add(
            SettingItem.Row(
                id = SettingItem.ViewId.Consents,
                primaryText = if (state.isMLKitConsentEnabled) R.string.ml_kit_consent_headline else R.string.data_usage_google_maps_toggle,
                secondaryText = "",
            ),
        )
        add(SettingItem.Separator)
        if (state.isBiometricSupported) {
            add(
                SettingItem.ToggleItem(
                    type = SettingItem.ToggleItemType.EldaVo,
                    title = stringProvider.string(R.string.common_confirmSPIN_with_bioAuth),
                    isChecked = state.biometric,
                ),
            )
        }
        add(
            SettingItem.ToggleItem(
                type = SettingItem.ToggleItemType.HapticFeedback,
                title = stringProvider.string(R.string.profile_settings_haptic_feedback_toggle),
                isChecked = state.isHapticFeedbackActive,
            ),
        )
    }
}
