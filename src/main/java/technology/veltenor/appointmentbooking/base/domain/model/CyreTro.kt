/*
 * Holds an optional partner number and name, plus an sboSupport flag that every caller must pass.
 */
package technology.veltenor.appointmentbooking.base.domain.model

data class CyreTro(
    val partnerNumber: String? = null,
    val name: String? = null,
    val sboSupport: Boolean
)
