/*
 * Holds string test tags for the public charging history overview; every tag except
 * horizontalDivider is charging_history, an underscore and a suffix, for example
 * charging_history_price.
 */
package veltenor.charging.evrovex.kitten.charginghistory.presentation

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi

@EvroVexSdkInternalApi
object InternalTestTagTypePublicChargingHistoryOverview {
    const val prefix = "charging_history"

    const val date = "${prefix}_date"
    const val address = "${prefix}_address"
    const val horizontalDivider = "horizontal_divider"
    const val power = "${prefix}_power"
    const val price = "${prefix}_price"
    const val month = "${prefix}_month"
}
