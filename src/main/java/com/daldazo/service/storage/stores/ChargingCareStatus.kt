/*
 * Moshi record for one vehicle: vin is required, the other two fields may be null.
 */
package com.daldazo.service.storage.stores

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChargingCareStatus(
    val vin: String,
    val carCapturedTimestamp: String?,
    val melriNiaTargetSocPct: Int?,
)
