/*
 * Matches GetArticleInfoCountsDto field for field, so both decode the same JSON with the same two
 * required integer counts.
 */
package technology.veltenor.cat.api.inappshopapi.v1.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetArticleInfoCountsV1Dto(
    @SerialName("totalNumberOfArticles")
    val totalNumberOfArticles: Int,
    @SerialName("numberOfArticlesThatCanBePurchased")
    val numberOfArticlesThatCanBePurchased: Int,
)
