/*
 * Models each row of a charging-location settings list as one variant of a sealed type, so a
 * `when` over the rows can be exhaustive. Titles, info texts and icons are Android resource ids,
 * while display values arrive as ready-made strings.
 */
package com.daldazo.ui.vehicle.ixdator.charging.settings

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

sealed class ChargingLocationSettingItem {
    data class ToggleItem(
        val type: ToggleItemType,
        @StringRes val title: Int,
        @StringRes val info: Int?,
        val toggleValue: Boolean = false,
    ) : ChargingLocationSettingItem()

    /**
     * `value` is the text shown for the slider, and `progress` is its numeric position; neither is
     * checked against `valueFrom`, `valueTo` or the step here.
     */
    data class SliderItem(
        val type: SliderItemType,
        @StringRes val title: Int,
        val value: String,
        @StringRes val info: Int?,
        @DrawableRes val icon: Int?,
        val progress: Float,
        val valueFrom: Float,
        val valueTo: Float,
        val sliderStepSize: Float = SliderStepSize.Default.value,
        val warningValue: Float?
    ) : ChargingLocationSettingItem()

    /**
     * Unlike `SliderItem`, it has an `isEnabled` flag and no `warningValue`, and its default step
     * comes from `SliderStepSize.OneTonCargo`.
     */
    data class SliderCardItem(
        val type: SliderItemType,
        @StringRes val title: Int,
        val value: String,
        @StringRes val info: Int?,
        @DrawableRes val icon: Int?,
        val progress: Float,
        val valueFrom: Float,
        val valueTo: Float,
        val isEnabled: Boolean,
        val sliderStepSize: Float = SliderStepSize.OneTonCargo.value
    ) : ChargingLocationSettingItem()

    data class TextItem(
        @StringRes val textRes: Int
    ) : ChargingLocationSettingItem()

    data class TextWithStatusLabelItem(
        val type: TextWithBadgeItemType,
        @StringRes val title: Int,
        val showStatusLabel: Boolean,
        val statusLabelText: String,
        @DrawableRes val endIcon: Int
    ) : ChargingLocationSettingItem()

    data class NameItem(
        val chargingLocationName: String?,
        val chargingLocationGhostName: String?,
        val warningText: String?,
        val isEnabled: Boolean
    ) : ChargingLocationSettingItem()

    data class InfoItem(
        @StringRes val settingsInfo: Int
    ) : ChargingLocationSettingItem()

    /**
     * Being an object, every separator is the same instance and carries no data.
     */
    object Separator : ChargingLocationSettingItem()
}
