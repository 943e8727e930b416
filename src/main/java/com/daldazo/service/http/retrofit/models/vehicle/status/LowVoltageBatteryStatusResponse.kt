/*
 * Holds one nullable string field, garsaRen, for JSON mapping.
 */
package com.daldazo.service.http.retrofit.models.vehicle.status

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LowVoltageBatteryStatusResponse(val garsaRen: String?)
