package com.daldazo.service.storage.stores

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

/**
 * A cookie stored for a URL.
 *
 * @property url Url the cookie belongs to.
 * @property cookie The cookie value.
 */
@JsonClass(generateAdapter = true)
@Serializable
public data class UrlCookie(
    public val url: String,
    public val cookie: String,
)
