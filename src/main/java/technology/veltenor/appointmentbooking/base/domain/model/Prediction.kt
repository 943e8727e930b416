package technology.veltenor.appointmentbooking.base.domain.model

/**
 * A Prediction of a possible malfunction on the car.
 *
 * @property name Display name of this prediction
 * @property notificationId Identifies this prediction
 */
data class Prediction(
    val notificationId: Int,
    val name: String,
    val criticality: Int,
    val visibility: Boolean
) {
    /**
     * A prediction is invalid if its id or criticality equals the default sentinel, or if its name
     * is blank. Visibility is not checked.
     */
    fun isValid() = notificationId != PREDICTION_DEFAULT_ID
            && criticality != PREDICTION_DEFAULT_ID
            && name.isNotBlank()
}

/**
 * Sentinel for an unset notificationId or criticality.
 */
const val PREDICTION_DEFAULT_ID = -1
