/*
 * Holds a total article count and the count that can be purchased, for kotlinx serialization.
 */
package technology.veltenor.cat.api.inappshopapi.v1.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither property has a default, so decoding fails when either key is absent.
 */
@Serializable
data class GetArticleInfoCountsDto(
    @SerialName("totalNumberOfArticles")
    val totalNumberOfArticles: Int,
    @SerialName("numberOfArticlesThatCanBePurchased")
    val numberOfArticlesThatCanBePurchased: Int,
)
