/*
 * Serializable error response body holding a single Error value that may be null.
 */
package technology.veltenor.appointmentbooking.base.data.models

import kotlinx.serialization.Serializable

@Serializable
data class ResponseError(
    val error: Error?
)
