/*
 * Pairs a display text with an integer value, read from JSON.
 */
package com.daldazo.service.http.route

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KeyValueResponse(
        val text: String,
        val value: Int
)
