/*
 * Defines the serialized form of attributes and converts it into the domain Attributes type. Lists
 * default to empty and nested blocks to null, so absent fields still deserialize. The mapper
 * builds new lists with the same entries.
 */
package technology.veltenor.cat.weltetro.network.model.voya

import technology.veltenor.cat.weltetro.model.Attributes
import kotlinx.serialization.Serializable

/**
 * Each nested block is mapped through let, so a null block stays null and does not become an empty
 * domain object.
 */
fun AttributesDto.toAttributes() =
    Attributes(
        alias = alias.map { it },
        favoriteAttributes = this.favoriteAttributes?.let { Attributes.FavoriteAttributes(order = it.order) },
        poiCallAttributes = this.poiCallAttributes?.let { Attributes.POICallAttributes(requestId = it.requestId) },
        receivedDestination = this.receivedDestination?.let { Attributes.ReceivedDestination(notificationRequired = it.notificationRequired) },
        telephoneNumbers = this.telephoneNumbers.map { it }
    )

@Serializable
data class AttributesDto(
    val alias: List<String> = emptyList(),
    val favoriteAttributes: FavoriteAttributes? = null,
    val poiCallAttributes: POICallAttributes? = null,
    val receivedDestination: ReceivedDestination? = null,
    val telephoneNumbers: List<String> = emptyList()
) {
    // order has no default, so a favoriteAttributes object without it fails deserialization.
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
