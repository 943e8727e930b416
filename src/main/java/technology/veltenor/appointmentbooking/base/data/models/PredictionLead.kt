/*
 * Serializable record pairing an integer criticality with an integer modelId; neither may be null.
 */
package technology.veltenor.appointmentbooking.base.data.models

import kotlinx.serialization.Serializable

@Serializable
data class PredictionLead(
    val criticality: Int,
    val modelId: Int
)
