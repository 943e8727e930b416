/*
 * Holds a required status string and optional group and info values.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.status

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommandStatusResponse(
    val status: String,
    val group: Int?,
    val info: String?
)
