/*
 * Converts between a charging timers profile from the domain and the editable selection state of
 * the charging-location settings screen, and turns that state into the screen's list items.
 * chargingProfileToSelectionState reads a profile into state, stateToListItems renders that state,
 * and locationSettingsToTimerProfile writes the state back onto the selected profile. The write
 * keeps id, preferred times, active flag and timers from the selected profile. The string codes
 * are read as booleans and written back as "permanent"/"off" and "reduced"/"max", so a profile
 * read with "once" is saved as "permanent".
 */
package com.daldazo.ui.vehicle.ixdator.charging.settings

import androidx.annotation.VisibleForTesting
import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile
import com.daldazo.lib.ui.utils.extensions.hasUnsupportedChars

/**
 * Its only field is stringProvider, which supplies the plural timer label and the name warning
 * text; every other output depends only on the arguments.
 */
class ChargingLocationSettingsMapper(
    private val stringProvider: StringProvider,
) {

    /**
     * A null profile yields an empty name, a null ghost name, null levels and timer count, and
     * both toggles off.
     */
    internal fun chargingProfileToSelectionState(
        selectedChargingProfile: IxdaTorProfile.ChargingTimersProfile?,
    ): ChargingLocationSettingSelectionState {
        val maxChargeCurrentAcEnabled =
            isMaxChargeCurrentAcEnabled(maxChargingCurrent = selectedChargingProfile?.maxChargingCurrent)
        val autoUnlockPlugWhenChargedEnabled = isAutoUnlockPlugWhenChargedEnabled(
            autoUnlockOption = selectedChargingProfile?.options,
        )
        // The original name is kept apart from the editable one so the name item can show it as
        // the ghost text. Only enabled preferred times are counted: three times with two enabled
        // give 2.
        return ChargingLocationSettingSelectionState(
            chargingLocationName = selectedChargingProfile?.name.orEmpty(),
            initialChargingLocationName = selectedChargingProfile?.name,
            chargingLocationNameWarning = null,
            maxChargeCurrentAcEnabled = maxChargeCurrentAcEnabled,
            autoUnlockPlugWhenChargedEnabled = autoUnlockPlugWhenChargedEnabled,
            initialChargeLevel = selectedChargingProfile?.minimumStateOfChargePercentage,
            finalChargeLevel = selectedChargingProfile?.targetStateOfChargePercentage,
            activeChargingTimesCount = selectedChargingProfile?.preferredChargingTimes?.count { it.enabled },
        )
    }

    /**
     * Only "once" and "permanent" count as enabled; null options, a null value, "off" or any other
     * string read as false.
     */
    @VisibleForTesting
    internal fun isAutoUnlockPlugWhenChargedEnabled(
        autoUnlockOption: IxdaTorProfile.ChargingTimersProfile.Options?,
    ): Boolean =
        when (autoUnlockOption?.autoUnlockPlugWhenCharged) {
            "once",
            "permanent",
            -> true

            else -> false
        }

    /**
     * Only the exact string "reduced" turns the toggle on; "max", null or any other value reads as
     * false.
     */
    @VisibleForTesting
    internal fun isMaxChargeCurrentAcEnabled(maxChargingCurrent: String?) =
        when (maxChargingCurrent) {
            "reduced" -> true
            else -> false
        }

    /**
     * The name is trimmed, so "  Home " is saved as "Home". Null levels fall back to MIN_CHARGING
     * (0) and RECOMMENDED_MAX_CHARGING (80). Options are replaced by a new Options holding only
     * the auto-unlock value.
     */
    @VisibleForTesting
    internal fun locationSettingsToTimerProfile(
        currentSelectionState: ChargingLocationSettingSelectionState,
        selectedChargingTimersProfile: IxdaTorProfile.ChargingTimersProfile,
    ): IxdaTorProfile.ChargingTimersProfile {
        val options = selectedAutoUnlockPlugWhenChargedToDomain(
            state = currentSelectionState.autoUnlockPlugWhenChargedEnabled,
        )
        val chargingCurrent = selectedMaxChargingCurrentToDomain(
            state = currentSelectionState.maxChargeCurrentAcEnabled,
        )
        return IxdaTorProfile.ChargingTimersProfile(
            id = selectedChargingTimersProfile.id,
            name = currentSelectionState.chargingLocationName.trim(),
            maxChargingCurrent = chargingCurrent,
            minimumStateOfChargePercentage = currentSelectionState.initialChargeLevel
                ?: MIN_CHARGING,
            targetStateOfChargePercentage = currentSelectionState.finalChargeLevel
                ?: RECOMMENDED_MAX_CHARGING,
            options = options,
            preferredChargingTimes = selectedChargingTimersProfile.preferredChargingTimes,
            isActive = selectedChargingTimersProfile.isActive,
            timers = selectedChargingTimersProfile.timers,
        )
    }

    @VisibleForTesting
    internal fun selectedAutoUnlockPlugWhenChargedToDomain(
        state: Boolean?,
    ): IxdaTorProfile.ChargingTimersProfile.Options =
        when (state) {
            // Enabled is always written as "permanent", never "once".
            true -> {
                IxdaTorProfile.ChargingTimersProfile.Options(
                    autoUnlockPlugWhenCharged = "permanent",
                )
            }

            false -> {
                IxdaTorProfile.ChargingTimersProfile.Options(
                    autoUnlockPlugWhenCharged = "off",
                )
            }

            // Because the state is a nullable Boolean, the three branches cover every case and no
            // else is needed.
            null -> {
                IxdaTorProfile.ChargingTimersProfile.Options(
                    autoUnlockPlugWhenCharged = "invalid",
                )
            }
        }

    /**
     * Inverse of isMaxChargeCurrentAcEnabled for true; false writes "max" rather than keeping any
     * earlier code.
     */
    @VisibleForTesting
    internal fun selectedMaxChargingCurrentToDomain(
        state: Boolean?,
    ): String = when (state) {
        true -> "reduced"
        false -> "max"
        null -> "invalid"
    }

    /**
     * Items come in a fixed order: header, name, charge-level controls, then the preferred-times
     * row. The one-ton variant gets a text header, one final-level card and no toggles or
     * separators; the other variant gets an info header, two sliders, and two toggles with
     * separators after the final-level slider and after each toggle.
     */
    @Suppress("LongMethod")
    @VisibleForTesting
    internal fun stateToListItems(
        state: ChargingLocationSettingSelectionState,
        isOneTonCargo: Boolean,
    ): List<ChargingLocationSettingItem> {
        val items = buildList {
            // The header differs by variant: a plain text item for one-ton cargo, an info item
            // otherwise.
            if (isOneTonCargo) {
                add(ChargingLocationSettingItem.TextItem(R.string.screen_charging_settings_name_location_oneton))
            } else
                add(ChargingLocationSettingItem.InfoItem(R.string.screen_charging_settings_charging_location))
            add(
                // The name can always be edited (this version's item has no description line).
                ChargingLocationSettingItem.NameItem(
                    chargingLocationName = state.chargingLocationName,
                    chargingLocationGhostName = state.initialChargingLocationName,
                    warningText = state.chargingLocationNameWarning,
                    isEnabled = true,
                ),
            )
            // These display defaults (0 and 80) match the save fallbacks. An unset final
            // level shows 80% here, and locationSettingsToTimerProfile writes the same 80%.
            val initialState = state.initialChargeLevel ?: 0
            // With finalChargeLevel null this is 80, shown as "80%" with progress 80f.
            val finalState = state.finalChargeLevel ?: RECOMMENDED_MAX_CHARGING
            if (isOneTonCargo) {
                // No initial-level slider exists in this variant, so the initial level stays at
                // whatever the state already holds when it is saved.
                add(
                    ChargingLocationSettingItem.SliderCardItem(
                        type = SliderItemType.FinalChargeLevel,
                        title = R.string.screen_charging_settings_chargeto,
                        value = "$finalState%",
                        info = R.string.vehiclesettingsscreen_footnote_charginglimit,
                        icon = null,
                        progress = finalState.toFloat(),
                        valueFrom = 50f,
                        valueTo = 100f,
                        isEnabled = true,
                    ),
                )
            } else {
                // type, title, leading value, description, leading icon, value, slider start, slider end
                add(
                    ChargingLocationSettingItem.SliderItem(
                        SliderItemType.InitialChargeLevel,
                        R.string.screen_charging_settings_chargeimmediatelyto,
                        "$initialState%",
                        null,
                        com.daldazo.lorvenia.common.resources.R.drawable.ic_info_24,
                        initialState.toFloat(),
                        0f,
                        50f,
                        warningValue = null,
                    ),
                )
                // Final level slides over 50–100 and warns above RECOMMENDED_MAX_CHARGING (80f).
                add(
                    ChargingLocationSettingItem.SliderItem(
                        SliderItemType.FinalChargeLevel,
                        R.string.screen_charging_settings_chargeto,
                        "$finalState%",
                        R.string.vehiclesettingsscreen_footnote_charginglimit,
                        null,
                        finalState.toFloat(),
                        50f,
                        100f,
                        warningValue = RECOMMENDED_MAX_CHARGING.toFloat(),
                    ),
                )
                add(ChargingLocationSettingItem.Separator)
                add(
                    ChargingLocationSettingItem.ToggleItem(
                        type = ToggleItemType.MaxChargeCurrentAcEnabled,
                        title = R.string.vehiclesettingsscreen_reducedchargingspeed,
                        info = null,
                        toggleValue = state.maxChargeCurrentAcEnabled,
                    ),
                )
                add(ChargingLocationSettingItem.Separator)
                add(
                    ChargingLocationSettingItem.ToggleItem(
                        type = ToggleItemType.AutoUnlockPlugWhenChargedEnabled,
                        title = R.string.vehiclesettingsscreen_automaticplugunlock,
                        info = R.string.vehiclesettingsscreen_footnote_automaticplugunlock,
                        toggleValue = state.autoUnlockPlugWhenChargedEnabled,
                    ),
                )
                add(ChargingLocationSettingItem.Separator)
            }
            // A null count is shown as 0, which hides the status label because it only appears for
            // counts above zero.
            val activeChargingTimes = state.activeChargingTimesCount ?: 0
            // The count is passed twice to the plural lookup: as the quantity that picks the
            // plural form and as its string argument, so 2 passes 2 and "2".
            add(
                ChargingLocationSettingItem.TextWithStatusLabelItem(
                    type = TextWithBadgeItemType.PreferredChargingTimes,
                    title = R.string.common_preferred_times,
                    showStatusLabel = activeChargingTimes > 0,
                    statusLabelText = stringProvider.plural(
                        R.plurals.active_timers,
                        activeChargingTimes,
                        activeChargingTimes.toString(),
                    ),
                    endIcon = if (state.activeChargingTimesCount != null) {
                        // The chevron appears whenever a count exists, even when it is 0; only a
                        // null count, as from a null profile, shows the info icon.
                        com.daldazo.lorvenia.common.resources.R.drawable.ic_chevron_right_aligned_12
                    } else {
                        com.daldazo.lorvenia.common.resources.R.drawable.ic_info_12
                    },
                ),
            )
        }
        return items
    }

    /**
     * Returns the localized error text when the name has unsupported characters and null
     * otherwise, matching the nullable chargingLocationNameWarning in the state.
     */
    @VisibleForTesting
    internal fun validateChargingLocationName(
        chargingLocationName: String,
    ): String? =
        if (chargingLocationName.hasUnsupportedChars()) {
            stringProvider.string(R.string.common_error_multipleunsupportedcharacters)
        } else {
            null
        }

    /**
     * Charge levels are percentages. MIN_CHARGING is the initial-level default and
     * RECOMMENDED_MAX_CHARGING is the final-level default.
     */
    internal companion object {
        const val MIN_CHARGING = 0
        const val RECOMMENDED_MAX_CHARGING = 80
    }
}
