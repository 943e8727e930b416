/*
 * Serializable holder for a free-text message and a desired time, both nullable.
 */
package technology.veltenor.appointmentbooking.base.data.models

import kotlinx.serialization.Serializable

@Serializable
data class AddOns(
    val additionalInfo: String?,
    val desiredDateTime: Long?,
)
