package technology.veltenor.cat.navigation.search.model.details

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Rating including an average rating and a total count of ratings given.
 *
 * @param average: average rating for a POI.
 * @param totalCount: total count of the ratings for a POI.
 */
@Serializable
data class Rating(
    val average: Double = 0.0,
    @SerialName("count_total") val totalCount: Int = 0,
)
