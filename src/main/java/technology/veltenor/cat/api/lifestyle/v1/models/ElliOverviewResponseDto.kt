/*
 * Serializable overview response bundling a title, carousel items, product elements, purchase
 * options and the marketing and model-comparison panels.
 */
package technology.veltenor.cat.api.lifestyle.v1.models

import kotlinx.serialization.Serializable

/**
 * No property has a default, so kotlinx.serialization decoding fails unless every key is present.
 */
@Serializable
public data class ElliOverviewResponseDto(
    public val title: String,
    public val carousel: List<ElliOverviewCarouselItemDto>,
    public val productElements: ElliOverviewProductElementsDto,
    public val purchaseOptions: List<ElliOverviewPurchaseOptionDto>,
    public val marketingPanel: ElliOverviewMarketingPanelDto,
    public val modelComparisonPanel: ElliOverviewModelComparisonPanelDto,
)
