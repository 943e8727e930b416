/*
 * Holds an email, first name, last name and nickname, each of which may be null.
 */
package com.daldazo.service.http.profile

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PuDetails(
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val nickName: String?
)
