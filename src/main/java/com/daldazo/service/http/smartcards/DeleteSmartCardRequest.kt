package com.daldazo.service.http.smartcards

import com.squareup.moshi.JsonClass

/**
 * Holds one required, non-null smartCardKey string, which Moshi reads and writes through
 * DeleteSmartCardRequestJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class DeleteSmartCardRequest(
    val smartCardKey: String
)
