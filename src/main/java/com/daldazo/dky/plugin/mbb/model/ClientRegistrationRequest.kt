/*
 * Request body for client registration: six required strings, where clientName and clientBrand
 * travel under snake_case keys and the others under their own property names.
 */
package com.daldazo.dky.plugin.mbb.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClientRegistrationRequest(

    @Json(name = "client_name")
    val clientName: String,

    @Json(name = "client_brand")
    val clientBrand: String,

    val appName: String,

    val appVersion: String,

    val appId: String,

    val platform: String
)
