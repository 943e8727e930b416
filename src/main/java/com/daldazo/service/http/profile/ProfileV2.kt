/*
 * Moshi-mapped profile whose seven fields are all nullable, so each may be absent or null in JSON.
 */
package com.daldazo.service.http.profile

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileV2(
    val firstName: String?,
    val lastName: String?,
    val emailAddresses: List<EmailWrapper>?,
    val nickName: String?,
    val avatarURL: String?,
    val dateOfBirth: String?,
    val countryOfResidence: String?
)
