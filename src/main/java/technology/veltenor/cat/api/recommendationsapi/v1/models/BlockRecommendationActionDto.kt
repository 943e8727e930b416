/*
 * An ActionDto variant with no data, serialized under the name BlockRecommendationAction.
 */
package technology.veltenor.cat.api.recommendationsapi.v1.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("BlockRecommendationAction")
object BlockRecommendationActionDto : ActionDto
