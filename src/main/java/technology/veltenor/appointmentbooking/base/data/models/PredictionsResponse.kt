/*
 * Top-level serializable response that wraps the prediction payload.
 */
package technology.veltenor.appointmentbooking.base.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PredictionsResponse(
    @SerialName("data")
    val predictionsData: PredictionsData?,
)
