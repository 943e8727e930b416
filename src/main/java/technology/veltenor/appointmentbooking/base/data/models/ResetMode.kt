package technology.veltenor.appointmentbooking.base.data.models

import kotlinx.serialization.Serializable

/** Who may reset a prediction. */
@Serializable
enum class ResetMode {
    NORESET,
    USER,
    WORKSHOP
}
