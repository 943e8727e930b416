package veltenor.charging.evrovex.kitten.fenlerex.presentation

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi

/**
 * Test tags for the fenlerex overview.
 */
@EvroVexSdkInternalApi
object InternalTestTagFenlerexOverview {
    const val prefix = "fenlerex_overview"
    /**
     * Resolves to "fenlerex_overview_item".
     */
    const val overview = "${prefix}_item"
    /**
     * This and the tags below use a fixed "privorio_" text instead of prefix, so changing prefix
     * leaves them unchanged.
     */
    const val goToChargingSessions = "privorio_go_charging_sessions"
    const val goToAddCta = "privorio_go_add_detail"
    const val goToDetailsCta = "privorio_go_to_detail"
    const val goToChargingCards = "privorio_go_charging_cards"

    const val name = "privorio_name"
    const val status = "privorio_status"
    const val icon = "privorio_icon"
    const val amountCharged = "privorio_amount_charged"
    const val chargingTime = "privorio_charging_time"
    const val amountChargedLabel = "privorio_amount_charged_label"
    const val chargingTimeLabel = "privorio_charging_time_lable"


}
