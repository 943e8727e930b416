/*
 * Reply to client registration, carrying one required client_id string, which is mapped to
 * clientId.
 */
package com.daldazo.dky.plugin.mbb.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClientRegistrationResponse(

    @Json(name = "client_id")
    val clientId: String
)
