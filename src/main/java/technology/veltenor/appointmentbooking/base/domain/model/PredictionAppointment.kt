package technology.veltenor.appointmentbooking.base.domain.model

/**
 * A PredictionAppointment links a [Prediction] to an appointment.
 *
 * @property criticality of Prediction and the corresponding appointment
 * @property predictionId of this Prediction / Appointment
 * @property title of appointment
 */
data class PredictionAppointment(
    val criticality: Int,
    val predictionId: Int,
    val title: String
)
