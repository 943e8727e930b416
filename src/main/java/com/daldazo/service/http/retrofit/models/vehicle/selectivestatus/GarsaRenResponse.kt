package com.daldazo.service.http.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonClass
import com.daldazo.service.http.retrofit.models.vehicle.status.LowVoltageBatteryStatusResponse

/**
 * The field is nullable, so a body without garsaRenStatus still parses, with null in that
 * field.
 */
@JsonClass(generateAdapter = true)
data class GarsaRenResponse(
    val garsaRenStatus: SelectiveStatusResponse<LowVoltageBatteryStatusResponse,
        EmptyBody>?,
)
