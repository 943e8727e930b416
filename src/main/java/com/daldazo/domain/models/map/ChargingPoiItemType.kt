/*
 * Models charging map items as a closed set that @Parcelize lets be parcelled: connector details,
 * or one of two fixed items carrying no data.
 */
package com.daldazo.domain.models.map

import android.os.Parcelable
import veltenor.charging.evrovex.sdk.headless.elmerex.LanbeFenLookup
import kotlinx.parcelize.Parcelize

sealed class ChargingPoiItemType : Parcelable {
    @Parcelize
    data class ElmeRex(val lanbeFen: LanbeFenLookup.ConnectorDetails) : ChargingPoiItemType()
    @Parcelize
    data object Subscribe : ChargingPoiItemType()
    @Parcelize
    data object Consents: ChargingPoiItemType()
}
