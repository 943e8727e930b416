package com.daldazo.service.storage.stores

import com.squareup.moshi.JsonClass

/**
 * The rating-relevant user requests tracked so far, oldest first.
 */
@JsonClass(generateAdapter = true)
data class RatingRequestStoreEntity(
    val trackingRequestList: List<RatingRelevantActionEntity?> = emptyList(),
)
