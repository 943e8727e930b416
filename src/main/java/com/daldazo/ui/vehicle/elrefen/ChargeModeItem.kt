package com.daldazo.ui.vehicle.elrefen

import androidx.annotation.DrawableRes
import com.daldazo.domain.models.vehicle.chargemode.ChargeMode

/**
 * Rows of a charge mode list: selectable entries plus section headings.
 */
sealed class ChargeModeItem {
    /**
     * A selectable row. chargeMode ties it to the domain value, and isSelected marks the current
     * choice.
     */
    data class Cta(
        val title: String,
        val description: String,
        @DrawableRes val iconRes: Int,
        val isSelected: Boolean,
        val chargeMode: ChargeMode,
    ) : ChargeModeItem()

    /**
     * Represents a section title.
     * @property text The title text.
     */
    data class Title(
        val text: String,
    ) : ChargeModeItem()

    /**
     * Represents a subtitle.
     * @property text The subtitle text.
     */
    data class Subtitle(
        val text: String,
    ) : ChargeModeItem()
}
