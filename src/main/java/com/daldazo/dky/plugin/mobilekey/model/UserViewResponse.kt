/*
 * Top-level response whose nested UserView may be null; UserViewResponseJsonAdapter converts it.
 */
package com.daldazo.dky.plugin.mobilekey.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserViewResponse(
    val userViewKeySystem: UserView?,
)
