/*
 * Serializable payload holding a zendaVoNumber and a subscription-pairing flag.
 */
package veltenor.charging.evrovex.kitten.zendavo.models

import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding fails unless both keys are present.
 */
@Serializable
data class ZendaVoPostRequest(
    val zendaVoNumber: String,
    val shouldPairWithSubscription: Boolean
)
