/*
 * Gathers the overview, detail and PDF export tag objects under one entry point; each property
 * returns its singleton, so HomeChargingHistoryTestTags.detail.sessionId equals the direct
 * constant.
 */
package veltenor.charging.evrovex.kitten.charginghistory.presentation.home

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi

@EvroVexSdkInternalApi
public object HomeChargingHistoryTestTags {
    public val overview: InternalTestTagTypeHomeChargingHistoryOverview =
        InternalTestTagTypeHomeChargingHistoryOverview

    public val detail: InternalTestTagTypeHomeChargingHistoryDetail =
        InternalTestTagTypeHomeChargingHistoryDetail

    public val exportPDF: InternalTestTagTypeHomeChargingHistoryExportPDF =
        InternalTestTagTypeHomeChargingHistoryExportPDF
}
