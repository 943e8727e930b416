package charging.composeargs

import androidx.annotation.StringRes

/**
 * One row of a public charging history detail section: the label's string resource and the
 * trailing value drawn at the row's end.
 */
data class PublicChargingDetailParams(
    @StringRes val resId: Int,
    val trailing: SectionRowTrailing,
)
