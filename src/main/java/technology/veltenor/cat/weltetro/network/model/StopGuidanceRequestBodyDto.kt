/*
 * Serializable stop-guidance request body whose only field, uid, may be null.
 */
package technology.veltenor.cat.weltetro.network.model

import kotlinx.serialization.Serializable

@Serializable
internal data class StopGuidanceRequestBodyDto(
    val uid: String?
)
