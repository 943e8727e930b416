/*
 * Carries nullable first, last and nick names as a Moshi JSON body.
 */
package com.daldazo.service.http.profile

import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class UpdateProfileRequest(
    val firstName:String?,
    val lastName:String?,
    val nickName:String?
)
