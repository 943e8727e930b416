package technology.veltenor.cat.api.lifestyle.v1.models

import kotlinx.serialization.Serializable

/**
 * Data Transfer Object for Elli Overview Product Elements
 *
 * @property goToPricesButtonText text to be displayed in button that allows user to go to prices view
 * @property productImageUrl url for which image of given product can be fetched
 * @property headline headline text for given product
 * @property compareOptionsButtonText text to be displayed in button that allows user to compare options for given product
 */
@Serializable
data class ElliOverviewProductElementsDto (
    val goToPricesButtonText: String,
    val productImageUrl: String,
    val headline: String,
    val compareOptionsButtonText: String
)
