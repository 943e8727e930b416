/*
 * Holds a places id and language, plus an expiration time that defaults to null when omitted, and
 * can be written by both serialization mechanisms.
 */
package technology.veltenor.cat.navigation.domain.routing

import kotlinx.serialization.Serializable
import java.io.Serializable as JavaSerializable

@Serializable
data class GoogleReference(
    val placesId: String,
    val language: String,
    val expirationTime: String? = null
) : JavaSerializable
