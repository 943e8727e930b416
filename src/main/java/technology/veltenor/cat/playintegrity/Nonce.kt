/*
 * Holds the challenge string decoded from the server's JSON response.
 */
package technology.veltenor.cat.playintegrity

import kotlinx.serialization.Serializable

internal
@Serializable
data class Nonce(
    val challenge: String
)
