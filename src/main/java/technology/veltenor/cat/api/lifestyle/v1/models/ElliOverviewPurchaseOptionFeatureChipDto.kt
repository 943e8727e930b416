/*
 * Serializable record holding one feature chip's display text and icon identifier.
 */
package technology.veltenor.cat.api.lifestyle.v1.models

import kotlinx.serialization.Serializable

@Serializable
public data class ElliOverviewPurchaseOptionFeatureChipDto(
    public val text: String,
    public val iconId: String,
)
