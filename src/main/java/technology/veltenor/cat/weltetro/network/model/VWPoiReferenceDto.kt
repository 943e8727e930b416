/*
 * Deserializes an optional group id and converts it into a VWPoiReference, passing null through
 * when the field is absent.
 */
package technology.veltenor.cat.weltetro.network.model

import kotlinx.serialization.Serializable
import technology.veltenor.cat.weltetro.model.VWPoiReference

@Serializable
data class VWPoiReferenceDto(
    val vwGroupId: String? = null
)

fun VWPoiReferenceDto.toVwPoiReference() = VWPoiReference(vwGroupId)
