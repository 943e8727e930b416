package technology.veltenor.cat.lifestyle.model

/**
 * Domain [ElliOverview] model for a lifestyle overview.
 *
 * @property title Overview page headline.
 * @property generalElements The [GeneralElements] of the overview.
 * @property carousel List of [CarouselItem] for the carousel element.
 * @property marketingPanel A [MarketingPanel] of the overview.
 */
data class ElliOverview(
    val title: String,
    val generalElements: GeneralElements,
    val carousel: List<CarouselItem>,
    val marketingPanel: MarketingPanel
  ) {

    /**
     * Domain [CarouselItem] element model for an overview carousel.
     *
     * @property imageUrl Carousel background image.
     * @property title Overview carousel headline.
     * @property description Carousel description text.
     */
    data class CarouselItem(
        val imageUrl: String,
        val title: String,
        val description: String
    )

    /**
     * Domain [GeneralElements] model for an overview.
     *
     * @property productImageUrl Product image URL.
     * @property headline Text headline for the overview.
     * @property goToPricesButtonText Button text for going to the prices.
     * @property compareOptionsButtonText Button text for comparing the options.
     */
    data class GeneralElements(
        val productImageUrl: String,
        val headline: String,
        val goToPricesButtonText: String,
        val compareOptionsButtonText: String
    )

    /**
     * Domain [MarketingPanel] model for an overview.
     *
     * @property imageUrl Marketing panel background image.
     * @property headline Marketing panel headline.
     * @property items Marketing items to be shown.
     */

    data class MarketingPanel(
        val imageUrl: String,
        val headline: String,
        val items: List<MarketingItem>

    )

    /**
     * Domain [MarketingItem] model for an overview.
     *
     * @property text Text item value
     * @property icon Icon item key/name.
     */
    data class MarketingItem(
        val text: String,
        val icon: String
    )



}
