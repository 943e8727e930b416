/*
 * Wraps the list read from the "mobileKeyElement" JSON array; UserViewJsonAdapter converts it.
 */
package com.daldazo.dky.plugin.mobilekey.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserView(
    val mobileKeyElement: List<MobileKeyElement>,
)
