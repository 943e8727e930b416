package veltenor.charging.evrovex.kitten.fenlerex.presentation

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi

/**
 * Tags shared across privorio screens, written as full literal strings with no prefix constant.
 */
@EvroVexSdkInternalApi
object InternalTestTagFenlerexCommon {
    const val amountCharged = "privorio_amount_charged"
    const val amountChargedLabel = "privorio_amount_charged_label"
    const val chargingTime = "privorio_charging_time"
    const val chargingTimeLabel = "privorio_charging_time_lable"
}
