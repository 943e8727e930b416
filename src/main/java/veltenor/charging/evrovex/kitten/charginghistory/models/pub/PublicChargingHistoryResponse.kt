/*
 * Holds one public history response, where a missing "items" key decodes as an empty list.
 */
package veltenor.charging.evrovex.kitten.charginghistory.models.pub

import kotlinx.serialization.Serializable

@Serializable
data class PublicChargingHistoryResponse(
    val items: List<PublicChargingHistoryResponseItem> = emptyList()
)
