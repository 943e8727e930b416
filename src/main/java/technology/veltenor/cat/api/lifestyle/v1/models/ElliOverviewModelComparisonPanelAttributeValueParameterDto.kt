/*
 * Serializable parameter with four nullable, null-defaulting fields, one per value kind; the
 * number field is typed String.
 */
package technology.veltenor.cat.api.lifestyle.v1.models

import kotlinx.serialization.Serializable

@Serializable
data class ElliOverviewModelComparisonPanelAttributeValueParameterDto(
    val stringValue: String? = null,
    val booleanValue: Boolean? = null,
    val numberValue: String? = null,
    val priceValue: SimplePriceDto? = null
)
