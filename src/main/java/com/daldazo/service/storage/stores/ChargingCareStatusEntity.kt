/*
 * Moshi wrapper whose single JSON field holds the list of charging care status records.
 */
package com.daldazo.service.storage.stores

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChargingCareStatusEntity(
    val chargingCareStatusList: List<ChargingCareStatus>,
)
