package com.daldazo.identitykit.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Authorization code from a login redirect: the raw code to exchange and its decoded payload.
 */
@Parcelize
data class LoginCode(
    val state: String?,
    val rawCode: String,
    val code: JwtCode,
) : Parcelable
