package com.daldazo.identitykit.data

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Payload of the id token JWT.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class JwtIdToken(
    val sub: String,
    val iss: String,
    val email: String?,
) : Parcelable
