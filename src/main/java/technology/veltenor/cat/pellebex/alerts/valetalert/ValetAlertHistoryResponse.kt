/*
 * Serializable wrapper holding the list of valet alert violations returned as history.
 */
package technology.veltenor.cat.pellebex.alerts.valetalert

import kotlinx.serialization.Serializable

@Serializable
data class ValetAlertHistoryResponse(
    val data: List<ValetAlertViolation>
)
