package veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.pub

import androidx.annotation.DrawableRes
import charging.composeargs.SectionRowTrailing

/**
 * The trailing values of the public charging history detail rows: a plain text value, or a value
 * (the session id) shown with a copy icon whose click hands the value on.
 */
sealed class SectionRowValue : SectionRowTrailing {
    data class RegularSectionRowValue(
        val value: String,
        val testTag: String,
    ) : SectionRowValue()

    data class CopySectionRowValue(
        val value: String,
        val testTag: String,
        @DrawableRes val icon: Int,
        val onClick: (String) -> Unit,
    ) : SectionRowValue()
}
