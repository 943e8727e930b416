/*
 * One compared item in that panel: model, SKU, image URL and attribute values; every field is
 * required when decoding.
 */
package technology.veltenor.cat.api.lifestyle.v1.models

import kotlinx.serialization.Serializable

@Serializable
data class ElliOverviewModelComparisonPanelItemDto (
    val productModel: String,
    val goToDetailsProductSku: String,
    val productImageUrl: String,
    val attributeValues: List<ElliOverviewModelComparisonPanelAttributeValueDto>
)
