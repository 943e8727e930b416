/*
 * Serializable holder for a list of path strings.
 */
package technology.veltenor.cat.weltetro.network.model

import kotlinx.serialization.Serializable

@Serializable
data class FieldMaskDto(val paths: List<String>)
