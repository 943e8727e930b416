/*
 * Body that addZendaVo sends, holding the card number and a pairing flag.
 */
package veltenor.charging.evrovex.common.api.zendavo.models

import kotlinx.serialization.Serializable

@Serializable
data class ZendaVoPostRequest(
        val zendaVoNumber: String,
        val shouldPairWithSubscription: Boolean)
