/*
 * Decodes a POI reference object whose only field, vwGroupId, is optional.
 */
package technology.veltenor.cat.weltetro.network.model.voya

import kotlinx.serialization.Serializable

@Serializable
public data class VWPoiReferenceDto(
    val vwGroupId: String? = null
)
