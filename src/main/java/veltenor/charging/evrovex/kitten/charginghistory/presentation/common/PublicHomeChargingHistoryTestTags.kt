/*
 * Exposes the bottom sheet tag object as bottomSheet, so tests read tags like
 * PublicHomeChargingHistoryTestTags.bottomSheet.close.
 */
package veltenor.charging.evrovex.kitten.charginghistory.presentation.common

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi

@EvroVexSdkInternalApi
public object PublicHomeChargingHistoryTestTags {
    public val bottomSheet: InternalTestTagTypePublicChargingHistoryBottomSheet =
        InternalTestTagTypePublicChargingHistoryBottomSheet
}
