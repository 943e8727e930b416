/*
 * Holds the two required strings sent to remove one card.
 */
package com.daldazo.service.http.smartcards

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoveSmartCardRequest(
    val userId: String,
    val smartCardKey: String
)
