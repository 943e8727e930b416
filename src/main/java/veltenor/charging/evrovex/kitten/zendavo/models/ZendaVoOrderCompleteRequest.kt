/*
 * Serializable wrapper holding a single address, the payload for completing an order.
 */
package veltenor.charging.evrovex.kitten.zendavo.models

import veltenor.charging.evrovex.common.presentation.addressforms.Address
import kotlinx.serialization.Serializable

@Serializable
data class ZendaVoOrderCompleteRequest(
    val address: Address
)
