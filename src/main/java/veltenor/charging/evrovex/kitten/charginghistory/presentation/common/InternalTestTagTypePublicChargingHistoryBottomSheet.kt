/*
 * Holds string test tags for the public charging history bottom sheet; each value equals its own
 * name.
 */
package veltenor.charging.evrovex.kitten.charginghistory.presentation.common

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi

@EvroVexSdkInternalApi
public object InternalTestTagTypePublicChargingHistoryBottomSheet {
    const val close: String = "close"

    const val session_id_headline: String =
        "session_id_headline"

    const val copy_code_cta: String = "copy_code_cta"
}
