/*
 * Generic wrapper pairing a status string and an operation string with a typed body.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.status

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TargetNewSettingsResponse<T>(
    val status: String,
    val operation: String,
    val body: T
)
