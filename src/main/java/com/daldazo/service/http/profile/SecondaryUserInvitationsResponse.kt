/*
 * Exposes the JSON key data as invitationsData; its adapter must use the same key.
 */
package com.daldazo.service.http.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SecondaryUserInvitationsResponse(
    @Json(name = "data") val invitationsData: SecondaryUserInvitationsData?,
)
