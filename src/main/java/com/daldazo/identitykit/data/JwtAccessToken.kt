/*
 * Holds the claims of a JWT access token as typed fields. Moshi generates the JSON adapter, and
 * Parcelize lets the token travel in a Bundle or Intent.
 */
package com.daldazo.identitykit.data

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class JwtAccessToken(
    val sub: String,
    @JwtAudience val aud: String,
    val scp: String,
    val aat: String,
    val iss: String,
    val jtt: String,
    val exp: Long,
    val iat: Long,
    val lee: List<String>,
    val jti: String,
) : Parcelable {
    /**
     * Prints every claim as name=value in declaration order, with exp and iat as the raw Long
     * values.
     */
    override fun toString(): String =
        "JwtAccessToken(" +
            "sub=$sub, " +
            "aud=$aud, " +
            "scp=$scp, " +
            "aat=$aat, " +
            "iss=$iss, " +
            "jtt=$jtt, " +
            "exp=$exp, " +
            "iat=$iat, " +
            "lee=$lee, " +
            "jti=$jti)"
}
