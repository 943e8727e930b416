package technology.veltenor.appointmentbooking.base.data.models

import kotlinx.serialization.Serializable

/** Kind of a prediction model. */
@Serializable
enum class ModelType {
    PREDICTION,
    REMINDER
}
