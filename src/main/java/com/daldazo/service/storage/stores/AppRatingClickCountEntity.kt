/*
 * Stored record of app-rating clicks, defaulting to an empty list.
 */
package com.daldazo.service.storage.stores

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class AppRatingClickCountEntity(
    val clickTimestamps: List<AppRatingClickEntity> = emptyList(),
)
