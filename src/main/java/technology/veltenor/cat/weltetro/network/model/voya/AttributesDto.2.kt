package technology.veltenor.cat.weltetro.network.model.voya

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so missing keys decode as empty lists or null.
 */
@Serializable
data class AttributesDto(
    val alias: List<String> = emptyList(),
    val favoriteAttributes: FavoriteAttributes? = null,
    val poiCallAttributes: POICallAttributes? = null,
    val receivedDestination: ReceivedDestination? = null,
    val telephoneNumbers: List<String> = emptyList()
) {
    /**
     * order has no default, so decoding fails when a favoriteAttributes object lacks it.
     */
    @Serializable
    data class FavoriteAttributes(
        val order: String
    )

    @Serializable
    data class POICallAttributes(
        val requestId: String? = null
    )

    @Serializable
    data class ReceivedDestination(
        val notificationRequired: Boolean? = null
    )
}
