/*
 * Serializable holder of one required integer notification id.
 */
package technology.veltenor.appointmentbooking.base.data.models

import kotlinx.serialization.Serializable

@Serializable
data class WarningLead(val notificationId: Int)
