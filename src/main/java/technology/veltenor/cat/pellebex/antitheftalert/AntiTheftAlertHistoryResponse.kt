/*
 * Wraps the history entries as one list under the JSON "data" key.
 */
package technology.veltenor.cat.pellebex.antitheftalert

import kotlinx.serialization.Serializable

@Serializable
data class AntiTheftAlertHistoryResponse(
    val data: List<AntiTheftAlertHistory>
)
