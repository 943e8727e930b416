/*
 * Moshi request body nesting a required UpdateProfileRequest under "profile".
 */
package com.daldazo.service.http.profile

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileRequest(
    val profile: UpdateProfileRequest
)
