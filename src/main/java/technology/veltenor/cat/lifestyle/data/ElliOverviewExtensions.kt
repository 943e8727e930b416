/*
 * Maps the Elli overview response DTO into the ElliOverview domain model, building one nested
 * section at a time and passing the title through unchanged.
 */
package technology.veltenor.cat.lifestyle.data

import technology.veltenor.cat.api.lifestyle.v1.models.ElliOverviewResponseDto
import technology.veltenor.cat.lifestyle.model.ElliOverview

/**
 * Converts a [ElliOverviewResponseDto] to a domain model [ElliOverview].
 *
 * @return The domain model representation of the Elli overview response.
 */
internal fun ElliOverviewResponseDto.toElliOverview(): ElliOverview {
    return ElliOverview(
        title = title,
        generalElements = productElements.run {
            // The run block on productElements reads its four fields straight across with the same
            // names.
            ElliOverview.GeneralElements(
                productImageUrl = productImageUrl,
                headline = headline,
                goToPricesButtonText = goToPricesButtonText,
                compareOptionsButtonText = compareOptionsButtonText,
            )
        },
        carousel = carousel.map {
            // The DTO text field becomes description; item order is kept, and an empty carousel
            // list yields an empty list.
            ElliOverview.CarouselItem(
                imageUrl = it.imageUrl,
                title = it.title,
                description = it.text,
            )
        },
        marketingPanel = marketingPanel.run {
            // The panel title becomes headline, and each list item's title and iconId become text
            // and icon, in their original order.
            ElliOverview.MarketingPanel(
                imageUrl = imageUrl,
                headline = title,
                items = listItems.map {
                    ElliOverview.MarketingItem(
                        text = it.title,
                        icon = it.iconId,
                    )
                },
            )
        },
    )
}
