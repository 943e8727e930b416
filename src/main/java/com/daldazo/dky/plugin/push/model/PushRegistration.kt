/*
 * Models the push registration request body.
 */
package com.daldazo.dky.plugin.push.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PushRegistration(
    @Json(name = "RegId")
    val pushToken: String?,
    @Json(name = "ESEId")
    val eSecureElementID: String?,
    val tsmProxyPayload: String?,
    @Json(name = "AppPkgName")
    val packageName: String? = "com.example.assistant",
    @Json(name = "SEId")
    val simSecureElementID: String? = null,
    @Json(name = "MSISDN")
    val phoneNumber: String? = null
)
