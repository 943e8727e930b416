/*
 * Declares a field-less action variant that kotlinx.serialization encodes under the
 * PostponeRecommendationAction type name.
 */
package technology.veltenor.cat.api.recommendationsapi.v1.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * As a singleton object, decoding always yields the same instance.
 */
@Serializable
@SerialName("PostponeRecommendationAction")
@JsonClassDiscriminator("action_type")
public object PostponeRecommendationActionDto : ActionDto
