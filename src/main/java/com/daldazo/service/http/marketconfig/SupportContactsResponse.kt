/*
 * Holds three optional support contacts; two are read from JSON keys spelled differently from
 * their property names.
 */
package com.daldazo.service.http.marketconfig

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SupportContactsResponse(
    @Json(name = "rsaMOD3")
    val rsaMod3: ContactResponse? = null,
    @Json(name = "rsaMOD4")
    val rsaMod4: ContactResponse? = null,
    val cic: ContactResponse? = null
)
