package com.daldazo.identitykit.data

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Payload of the authorization code JWT; nonce carries the nonce the login request was sent with.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class JwtCode(
    val nonce: String?,
) : Parcelable
