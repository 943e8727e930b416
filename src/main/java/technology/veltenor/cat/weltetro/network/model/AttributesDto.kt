/*
 * Models an attribute payload for kotlinx.serialization; each top-level field is nullable and
 * defaults to null, so absent keys decode without error.
 */
package technology.veltenor.cat.weltetro.network.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class AttributesDto(
    val alias: List<String>? = null,
    val favoriteAttributes: FavoriteAttributes? = null,
    val poiCallAttributes: POICallAttributes? = null,
    val receivedDestination: ReceivedDestination? = null,
    val telephoneNumbers: List<String>? = null
) {
    /**
     * The order field has no default, so decoding a favoriteAttributes object that lacks order
     * fails.
     */
    @Serializable
    data class FavoriteAttributes(
        val order: String
    )

    @Serializable
    data class POICallAttributes(
        val requestId: String? = null,
    )

    @Serializable
    data class ReceivedDestination(
        val notificationRequired: Boolean? = null,
    )

    @Serializable
    data class HomeDestination(@Transient val value: String = "")

    @Serializable
    data class HistoryDestination(@Transient val value: String = "")

    @Serializable
    data class BusinessDestination(@Transient val value: String = "")
}
