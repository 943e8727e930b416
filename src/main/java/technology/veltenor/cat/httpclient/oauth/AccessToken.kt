/*
 * Holds an OAuth access token with an absolute expiry Instant. It reads two JSON shapes:
 * instantiate reads the stored form that serialize writes, and the secondary constructor reads a
 * server token response. stillValid checks expiry against the current clock plus a margin.
 */
package technology.veltenor.cat.httpclient.oauth

import java.time.Instant

import org.json.JSONException
import org.json.JSONObject

import technology.veltenor.cat.utility.extensions.encode
import technology.veltenor.cat.utility.extensions.encodeNonNull
import technology.veltenor.cat.utility.extensions.instant
import technology.veltenor.cat.utility.extensions.long
import technology.veltenor.cat.utility.extensions.string
import technology.veltenor.cat.utility.extensions.stringOrNull
import technology.veltenor.cat.utility.json.JSONInstantiator
import technology.veltenor.cat.utility.json.JSONSerializable

/**
 * The OAuth access token representation
 *
 * @property token The access token string
 * @property expires Expiry date of the [AccessToken]
 * @property scope The optional scope
 */
data class AccessToken(
    val token: String,
    val expires: Instant,
    val scope: String? = null
) : JSONSerializable {
    /**
     * Reads the keys token, expires and scope that serialize writes, so stored tokens round-trip.
     */
    companion object Deserializer : JSONInstantiator<AccessToken> {
        @Throws(JSONException::class)
        override fun instantiate(jsonObject: JSONObject) = jsonObject.run {
            AccessToken(
                token = string("token"),
                expires = instant("expires"),
                scope = stringOrNull("scope")
            )
        }
    }

    /**
     * Turns a relative expires_in into an absolute time when called. For example, expires_in 3600
     * gives now plus one hour, so a later parse gives a later expiry.
     */
    @Throws(JSONException::class)
    constructor(jsonObject: JSONObject) : this(
        token = jsonObject.string("access_token"),
        expires = Instant.now().plusSeconds(
            jsonObject.long("expires_in")
        ),
        scope = jsonObject.stringOrNull("scope")
    )

    /**
     * Whether the [AccessToken] is still valid, including the given offset
     */
    fun stillValid(forSeconds: Long) = run {
        // With forSeconds 60, the token counts as valid only if it expires more than 60 seconds
        // from now; an expiry exactly at the threshold returns false.
        val now = Instant.now()
        val threshold = now.plusSeconds(forSeconds)
        expires > threshold
    }

    /**
     * A null scope is left out of the output, and stringOrNull restores it as null on instantiate.
     */
    override fun serialize(): JSONObject = JSONObject()
        .encode(token, "token")
        .encode(expires, "expires")
        .encodeNonNull(scope, "scope")
}
