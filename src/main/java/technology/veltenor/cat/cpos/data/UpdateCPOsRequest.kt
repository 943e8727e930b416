/*
 * Serializable JSON body of the preference PUT, holding avoided and preferred operator ids.
 */
package technology.veltenor.cat.cpos.data

import kotlinx.serialization.Serializable

@Serializable
data class UpdateCPOsRequest(
    val avoidedTorvoRioOperators: List<String>,
    val preferredTorvoRioOperators: List<String>,
)
