package technology.veltenor.appointmentbooking.base.data.mapper

import technology.veltenor.appointmentbooking.base.data.models.PredictionResponse
import technology.veltenor.appointmentbooking.base.data.models.PredictionsResponse
import technology.veltenor.appointmentbooking.base.domain.model.Prediction

/**
 * A missing modelId or criticality becomes -1 and a missing name becomes empty; visibility is
 * copied unchanged.
 */
fun PredictionResponse.toPrediction(): Prediction {
    return Prediction(
        notificationId = this.modelId ?: -1,
        name = this.modelName ?: "",
        criticality = this.criticality ?: -1,
        visibility = this.visibility,
    )
}

/**
 * The valid predictions of a response; a missing data block or list gives an empty list.
 */
fun PredictionsResponse.toPredictions(): List<Prediction> =
    predictionsData?.predictions
        ?.map { it.toPrediction() }
        ?.filter { it.isValid() }
        ?: emptyList()
