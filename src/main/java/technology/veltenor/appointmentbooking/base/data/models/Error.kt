/*
 * Serializable error payload whose info and message fields may each be null.
 */
package technology.veltenor.appointmentbooking.base.data.models

import kotlinx.serialization.Serializable

@Serializable
data class Error(
    val info: String?,
    val message: String?
)
