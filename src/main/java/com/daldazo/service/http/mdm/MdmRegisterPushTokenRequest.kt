package com.daldazo.service.http.mdm

import com.squareup.moshi.JsonClass

/**
 * MDM – Integration: body do PUT /mdm/{clientId}/pushtoken
 */
@JsonClass(generateAdapter = true)
data class MdmRegisterPushTokenRequest(
    val pushToken: String
)
