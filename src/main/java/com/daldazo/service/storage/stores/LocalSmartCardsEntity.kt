package com.daldazo.service.storage.stores

import com.squareup.moshi.JsonClass

/**
 * All local smart cards, in the order they were added.
 */
@JsonClass(generateAdapter = true)
data class LocalSmartCardsEntity(
    val localSmartCards: List<LocalSmartCard>,
)
