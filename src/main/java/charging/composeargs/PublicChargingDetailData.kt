package charging.composeargs

import androidx.annotation.StringRes

/**
 * One section of the public charging history detail: its headline's string resource and its rows,
 * drawn in list order.
 */
data class PublicChargingDetailData(
    @StringRes val headline: Int,
    val rows: List<PublicChargingDetailParams>,
)
