package veltenor.charging.evrovex.kitten.charginghistory.presentation.overview

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi

/**
 * Object containing test tags specific to the charging history overview screen.
 */
@EvroVexSdkInternalApi
object ChargingHistoryOverviewTestTags {
    /**
     * Nests the overview tags, so callers write
     * ChargingHistoryOverviewTestTags.overview.chargingTab.
     */
    val overview = InternalTestTagTypeChargingHistoryOverview
}
