/*
 * Serializable wrapper holding a list of field path strings under paths.
 */
package technology.veltenor.cat.weltetro.network.model.voya.requests

import kotlinx.serialization.Serializable

@Serializable
data class FieldMaskDto(val paths: List<String>)
