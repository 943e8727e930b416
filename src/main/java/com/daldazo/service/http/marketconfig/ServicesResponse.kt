/*
 * Response body with an optional service name, defaulting to null.
 */
package com.daldazo.service.http.marketconfig

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServicesResponse(
    val name: String? = null
)
