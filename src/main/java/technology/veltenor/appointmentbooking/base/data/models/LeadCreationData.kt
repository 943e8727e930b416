/*
 * Serializable pairing of addOns with a selection; kotlinx decoding needs both present and
 * non-null.
 */
package technology.veltenor.appointmentbooking.base.data.models

import kotlinx.serialization.Serializable

@Serializable
data class LeadCreationData(
    val addOns: AddOns,
    val selection: Selection
)
