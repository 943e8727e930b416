package com.daldazo.service.storage.stores

import com.squareup.moshi.JsonClass

/**
 * One user request that counts towards the app rating: its type, its outcome (null while pending) and when it succeeded.
 */
@JsonClass(generateAdapter = true)
data class RatingRelevantActionEntity(
    val type: String,
    val wasSuccessful: Boolean?,
    val timestamp: Long,
)
