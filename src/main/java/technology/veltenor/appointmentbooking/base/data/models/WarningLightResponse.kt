package technology.veltenor.appointmentbooking.base.data.models

import kotlinx.serialization.Serializable

/**
 * One warning light of the vehicle health warnings status. Every field may be absent.
 */
@Serializable
data class WarningLightResponse(
    val text: String? = null,
    val notificationId: Int? = null,
    val icon: String? = null,
    val iconColor: String? = null,
    val priority: Int? = null
)
