package com.daldazo.service.http.profile

import com.squareup.moshi.JsonClass

/**
 * Both fields are optional, so an error body may carry either, both or neither.
 */
@JsonClass(generateAdapter = true)
data class SecondaryUserInvitationUpdateFailedResponseData(
    val message: String?,
    val info: String?
)
