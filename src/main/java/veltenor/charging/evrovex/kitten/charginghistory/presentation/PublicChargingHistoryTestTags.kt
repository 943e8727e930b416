package veltenor.charging.evrovex.kitten.charginghistory.presentation

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi

/**
 * Test tags for the public charging history overview and detail screens.
 */
@EvroVexSdkInternalApi
object PublicChargingHistoryTestTags {
    /**
     * Groups both tag sets under one name, for example
     * PublicChargingHistoryTestTags.detail.totalPrice.
     */
    val overview = InternalTestTagTypePublicChargingHistoryOverview
    val detail = InternalTestTagTypePublicChargingHistoryDetail
}
