/*
 * Holds an advisor's saId together with first and last name.
 */
package technology.veltenor.appointmentbooking.base.domain.model

data class Advisor(
    val saId: String,
    val firstName: String,
    val lastName: String,
)
