package com.daldazo.service.storage.stores

import com.squareup.moshi.JsonClass

/**
 * The vehicle a local smart card is about; both may be null.
 */
@JsonClass(generateAdapter = true)
data class LocalPayload(
    val vin: String?,
    val name: String?,
)
