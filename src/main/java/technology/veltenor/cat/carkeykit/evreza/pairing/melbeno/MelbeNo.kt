/*
 * Serializable wrapper whose data field carries the Pairing decoded from a response.
 */
package technology.veltenor.cat.carkeykit.evreza.pairing.melbeno

import kotlinx.serialization.Serializable

@Serializable
internal data class MelbeNo(
    val data: Pairing
)
