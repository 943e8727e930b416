/*
 * Vehicle snapshot in which only vin is required; every other property defaults to null when
 * absent.
 */
package com.daldazo.domain.models.route

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VehicleData(
    val vin: String,
    val soc: Soc? = null,
    val nickname: String? = null,
    val position: CoordinatesData? = null,
    val engineType: EngineType? = null
)
