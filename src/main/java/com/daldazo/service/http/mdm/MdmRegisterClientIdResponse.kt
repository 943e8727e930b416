package com.daldazo.service.http.mdm

import com.squareup.moshi.JsonClass

/**
 * MDM – Integration: corpo de resposta do POST /mdm/register
 */
@JsonClass(generateAdapter = true)
data class MdmRegisterClientIdResponse(
    val clientId: String
)
