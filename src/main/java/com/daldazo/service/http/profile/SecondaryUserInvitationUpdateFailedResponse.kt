package com.daldazo.service.http.profile

import com.squareup.moshi.JsonClass

/**
 * When "error" is absent, the field stays null.
 */
@JsonClass(generateAdapter = true)
data class SecondaryUserInvitationUpdateFailedResponse(
    val error: SecondaryUserInvitationUpdateFailedResponseData?
)
