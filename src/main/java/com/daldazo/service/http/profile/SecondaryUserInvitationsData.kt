package com.daldazo.service.http.profile

import com.squareup.moshi.JsonClass

/**
 * A missing "receivedInvitations" key gives null, which is different from an empty list.
 */
@JsonClass(generateAdapter = true)
data class SecondaryUserInvitationsData(
    val receivedInvitations: List<SecondaryUserInvitation>?
)
