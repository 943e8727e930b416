package veltenor.charging.evrovex.kitten.charginghistory.presentation.overview

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi

/**
 * Defines unique test tags for the charging history overview screen.
 */
@EvroVexSdkInternalApi
object InternalTestTagTypeChargingHistoryOverview {

    /**
     * Renaming prefix renames every tag below, e.g. chargingTab is
     * "charging_history_overview_charging_tab_".
     */
    const val prefix = "charging_history_overview"
    const val chargingTab = "${prefix}_charging_tab_"
    const val exportButton = "${prefix}_export_button_"
}
