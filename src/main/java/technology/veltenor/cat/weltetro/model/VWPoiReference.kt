/*
 * Serializable optional group id, with a mapper to the network DTO.
 */
package technology.veltenor.cat.weltetro.model

import kotlinx.serialization.Serializable
import technology.veltenor.cat.weltetro.network.model.VWPoiReferenceDto

@Serializable
data class VWPoiReference(
    val vwGroupId: String? = null
)


/**
 * A null id carries over to the DTO unchanged.
 */
fun VWPoiReference.toVwPoiReferenceDto() = VWPoiReferenceDto(
    vwGroupId = vwGroupId
)
