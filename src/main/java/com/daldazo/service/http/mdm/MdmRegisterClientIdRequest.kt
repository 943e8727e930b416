package com.daldazo.service.http.mdm

import com.squareup.moshi.JsonClass

/**
 * MDM – Integration: body do POST /mdm/register
 */
@JsonClass(generateAdapter = true)
data class MdmRegisterClientIdRequest(
    val appId: String,
    val appName: String,
    val appVersion: String,
    val clientBrand: String,
    val clientName: String,
    val platform: String
)
