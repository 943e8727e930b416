/*
 * Wraps an optional garsaRenStatus whose selective-status response carries
 * LowVoltageBatteryStatusResponse and EmptyBody as its two type arguments.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonClass
import com.daldazo.lorvenia.retrofit.models.vehicle.status.LowVoltageBatteryStatusResponse

@JsonClass(generateAdapter = true)
data class GarsaRenResponse(
    val garsaRenStatus: SelectiveStatusResponse<LowVoltageBatteryStatusResponse, EmptyBody>?
)
