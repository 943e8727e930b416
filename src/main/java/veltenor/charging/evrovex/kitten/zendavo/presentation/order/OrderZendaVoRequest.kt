/*
 * Pairs an order-completion payload with a nullable zendaVoId in one data class that is compared
 * by value.
 */
package veltenor.charging.evrovex.kitten.zendavo.presentation.order

import veltenor.charging.evrovex.kitten.zendavo.models.ZendaVoOrderCompleteRequest

data class OrderZendaVoRequest(
    val zendaVoOrderCompleteRequest: ZendaVoOrderCompleteRequest,
    val zendaVoId: String?,
)
