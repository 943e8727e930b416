package com.daldazo.service.storage.stores

import com.squareup.moshi.JsonClass

/**
 * A smart card the app added on this device, shaped like the service's cards: [type] names its
 * template, [source] the feature that added it, [id] identifies it.
 */
@JsonClass(generateAdapter = true)
data class LocalSmartCard(
    val type: String,
    val payload: LocalPayload?,
    val source: String?,
    val id: String,
)
