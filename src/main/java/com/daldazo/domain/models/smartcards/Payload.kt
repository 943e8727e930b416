/*
 * Smart card payload with an optional vin and nickname, read from JSON.
 */
package com.daldazo.domain.models.smartcards

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Payload(
    val vin: String?,
    val nickname: String?,
)
