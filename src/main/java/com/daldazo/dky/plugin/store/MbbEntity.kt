package com.daldazo.dky.plugin.store

import com.squareup.moshi.JsonClass

/**
 * MbbEntity -> Contains client id, access token & refresh token
 */

@JsonClass(generateAdapter = true)
data class MbbEntity(
    var clientId: String? = null,
    var accessToken: String? = null,
    var refreshToken: String? = null

)
