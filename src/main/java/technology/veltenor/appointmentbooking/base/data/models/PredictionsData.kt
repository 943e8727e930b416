/*
 * Serializable model whose one field, a list of PredictionResponse items, may be null.
 */
package technology.veltenor.appointmentbooking.base.data.models

import kotlinx.serialization.Serializable

@Serializable
data class PredictionsData(
    val predictions: List<PredictionResponse>?
)
