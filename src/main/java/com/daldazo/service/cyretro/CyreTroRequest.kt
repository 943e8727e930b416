/*
 * Pairs a nested dealer object with a vin string in one JSON body.
 */
package com.daldazo.service.cyretro

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CyreTroRequest(
    val dealer: CyreTroIdRequest,
    val vin: String,
)
