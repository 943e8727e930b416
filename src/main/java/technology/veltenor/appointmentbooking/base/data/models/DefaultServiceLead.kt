/*
 * Carries a required notification id; with no default, decoding fails when the key is missing.
 */
package technology.veltenor.appointmentbooking.base.data.models

import kotlinx.serialization.Serializable

@Serializable
data class DefaultServiceLead(
    val notificationId: Int,
)
