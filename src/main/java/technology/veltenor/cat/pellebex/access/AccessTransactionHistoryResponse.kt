/*
 * Serializable wrapper holding access transaction history items under a data list.
 */
package technology.veltenor.cat.pellebex.access

import kotlinx.serialization.Serializable

@Serializable
internal data class AccessTransactionHistoryResponse(
    val data: List<AccessTransactionHistoryItem>,
)
