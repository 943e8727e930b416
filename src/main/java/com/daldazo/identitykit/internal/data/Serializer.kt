/*
 * Turns login callback URIs and stored token JSON into typed models by decoding the payload
 * segment of each JWT. Both callback decoders rewrite the custom-scheme URI into an http URL so
 * OkHttp can read its parameters. They then require each value and JWT payload in turn and return
 * null at the first miss. Stored tokens go to JSON and back through the lazy Raw adapter. The
 * Raw-taking deserializeAuthToken rebuilds the decoded Jwt and derives the client id, expiry and
 * scopes.
 */
package com.daldazo.identitykit.internal.data

import android.util.Base64
import com.squareup.moshi.JsonAdapter
import com.daldazo.identitykit.data.AuthToken
import com.daldazo.identitykit.data.JwtAccessToken
import com.daldazo.identitykit.data.JwtCode
import com.daldazo.identitykit.data.JwtIdToken
import com.daldazo.identitykit.data.JwtRefreshToken
import com.daldazo.identitykit.data.LoginCode
import com.daldazo.identitykit.data.LoginToken
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import java.nio.charset.Charset
import kotlin.reflect.KClass

internal object Serializer {

    /**
     * Built on first use, so moshi is only touched when a token is stored or loaded.
     */
    private val rawTokenAdapter: Lazy<JsonAdapter<AuthToken.Raw>> = lazy {
        moshi.adapter(AuthToken.Raw::class.java)
    }

    /**
     * The signature is not checked; only the middle payload segment is read. A split count other
     * than three, bad Base64 or bad JSON yields null, because every exception is caught.
     */
    private fun <Data : Any> parseJwt(kClass: KClass<Data>, jwt: String): Data? {
        return try {
            val parts = jwt.split(".")

            if (parts.size == 3) {
                val bodyString = String(Base64.decode(parts[1], Base64.URL_SAFE), charset("UTF-8"))
                moshi.adapter(kClass.java).fromJson(bodyString)
            } else null
        } catch (e: Exception) {
            null
        }
    }

    fun decodeLoginCode(callbackUri: String): LoginCode? {
        val httpUriString = "http://" + callbackUri
            .replace("#", "?")
            .replace("://", "/")

        val httpUri = httpUriString.toHttpUrlOrNull()

        if (httpUri != null) {
            val code = httpUri.queryParameter("code")

            // state may be absent and stays null; code must be present and must parse as a JWT.
            if (code != null) {
                val state = httpUri.queryParameter("state")

                val jwtCode = parseJwt(JwtCode::class, code)

                if (jwtCode != null) {
                    return LoginCode(state, code, jwtCode)
                }
            }
        }

        return null
    }

    /**
     * Uses the same URI rewrite as decodeLoginCode. code, access_token, id_token, expires_in and
     * token_type are all required, and the three JWTs must parse, while state may be absent.
     */
    fun decodeLoginToken(callbackUri: String): LoginToken? {
        val httpUriString = "http://" + callbackUri
            .replace("#", "?")
            .replace("://", "/")

        val httpUri = httpUriString.toHttpUrlOrNull()

        if (httpUri != null) {
            val code = httpUri.queryParameter("code")

            if (code != null) {
                val accessToken = httpUri.queryParameter("access_token")

                if (accessToken != null) {
                    val idToken = httpUri.queryParameter("id_token")

                    if (idToken != null) {
                        val state = httpUri.queryParameter("state")

                        val jwtCode = parseJwt(JwtCode::class, code)

                        if (jwtCode != null) {
                            val jwtAccessToken = parseJwt(JwtAccessToken::class, accessToken)

                            if (jwtAccessToken != null) {
                                val expiresIn = httpUri.queryParameter("expires_in")?.toLong()

                                if (expiresIn != null) {
                                    val tokenType = httpUri.queryParameter("token_type")

                                    if (tokenType != null) {
                                        val jwtIdToken = parseJwt(JwtIdToken::class, idToken)

                                        if (jwtIdToken != null) {
                                            return LoginToken(
                                                state, code, jwtCode, accessToken, jwtAccessToken,
                                                expiresIn, tokenType, idToken, jwtIdToken,
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return null
    }

    fun deserializeAuthToken(jsonString: String): AuthToken? {
        val rawToken = rawTokenAdapter.value.fromJson(jsonString)
        return rawToken?.let(::deserializeAuthToken)
    }

    fun serializeAuthToken(authToken: AuthToken): String {
        return rawTokenAdapter.value.toJson(authToken.raw)
    }

    /**
     * All three tokens must parse, or the result is null.
     */
    fun deserializeAuthToken(raw: AuthToken.Raw): AuthToken? {
        val accessToken = parseJwt(JwtAccessToken::class, raw.accessToken)

        if (accessToken != null) {
            val idToken = parseJwt(JwtIdToken::class, raw.idToken)

            if (idToken != null) {
                val refreshToken = parseJwt(JwtRefreshToken::class, raw.refreshToken)

                if (refreshToken != null) {
                    val jwt = AuthToken.Jwt(accessToken, idToken, refreshToken)
                    val clientId = jwt.accessToken.aud
                    // exp is in seconds and is converted to milliseconds, e.g. 1000 becomes
                    // 1000000.
                    val expiryAt = jwt.accessToken.exp * 1000L
                    // A space-separated scope string such as "openid profile" yields two entries.
                    val scopes = jwt.accessToken.scp.split(" ")

                    return AuthToken(clientId, expiryAt, scopes, raw, jwt)
                }
            }
        }

        return null
    }
}
