/*
 * One app-rating click record with a long clickedAt and string clickType.
 */
package com.daldazo.service.storage.stores

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class AppRatingClickEntity(
    val clickedAt: Long,
    val clickType: String,
)
