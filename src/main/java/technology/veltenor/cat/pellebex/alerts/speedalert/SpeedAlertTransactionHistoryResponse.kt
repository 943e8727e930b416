/*
 * Holds the speed alert history: the list of violations read from the key data, which must be
 * present to decode.
 */
package technology.veltenor.cat.pellebex.alerts.speedalert

import kotlinx.serialization.Serializable

@Serializable
data class SpeedAlertTransactionHistoryResponse(val data: List<SpeedAlertViolation>)
