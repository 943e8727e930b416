package com.daldazo.identitykit.data

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Payload of the refresh token JWT.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class JwtRefreshToken(
    val sub: String,
    val exp: Long,
) : Parcelable
