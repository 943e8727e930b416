/*
 * Serializable pairing data made of two strings: mdkPassword and ownerPasswordIssuer.
 */
package technology.veltenor.cat.carkeykit.evreza.pairing.melbeno

import kotlinx.serialization.Serializable

@Serializable
internal data class Pairing(
    val mdkPassword: String,
    val ownerPasswordIssuer: String
)
