/*
 * Serializable response carrying dmVersion, which is empty by default, and a nullable uid.
 */
package technology.veltenor.cat.weltetro.network.model

import kotlinx.serialization.Serializable

@Serializable
data class DestinationResponse(
    val dmVersion: String = "",
    val uid: String? = null
)
