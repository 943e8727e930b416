/*
 * Defines the climate start modes as a sealed Parcelable hierarchy. Each mode carries a drawable
 * id, a title string id and a description string id. Because modes are Parcelable, one can be
 * passed through Android bundles and restored as the same mode.
 */
package com.daldazo.domain.vehicle.clima

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.daldazo.lorvenia.common.resources.R
import kotlinx.parcelize.Parcelize
import com.daldazo.common.translations.R as TranslationsR

/**
 * Each subclass is a data object, so every mode is one instance with a readable toString.
 */
@Parcelize
sealed class StartMode(
    @DrawableRes val icon: Int,
    @StringRes val title: Int,
    @StringRes val description: Int
) : Parcelable {
    /**
     * Falls back to the full title unless a mode overrides it.
     */
    open val shortTitle
        get() = title

    @Parcelize
    data object AuxiliaryHeating : StartMode(
        R.drawable.ic_park_heater_24,
        TranslationsR.string.common_auxiliary_heater,
        TranslationsR.string.layer_airconditioning_select_mode_auxheauting_text
    ) {
        /**
         * Callers reading shortTitle get the short-version string here, while title still gives
         * the full label.
         */
        override val shortTitle
            get() = TranslationsR.string.common_auxiliary_heater_short_version
    }

    @Parcelize
    data object WindowHeating : StartMode(
        R.drawable.ic_defog_defrost_24,
        TranslationsR.string.window_heating_abbreviation,
        TranslationsR.string.layer_airconditioning_select_mode_window_heating_text
    )

    @Parcelize
    data object Ventilation : StartMode(
        R.drawable.ic_air_conditioning_24,
        TranslationsR.string.common_ventilation,
        TranslationsR.string.layer_airconditioning_select_mode_ventilation_text
    )

    /**
     * Its description string id differs from the other modes by naming air conditioning using the
     * battery.
     */
    @Parcelize
    data object Clima : StartMode(
        R.drawable.ic_temperature_24,
        TranslationsR.string.common_airconditioning,
        TranslationsR.string.layer_airconditioning_select_mode_ac_using_battery_text
    )

    @Parcelize
    data object Automatic : StartMode(
        R.drawable.ic_automatic_temp_24,
        TranslationsR.string.common_automatic,
        TranslationsR.string.layer_airconditioning_select_mode_automatic_text
    )
}
