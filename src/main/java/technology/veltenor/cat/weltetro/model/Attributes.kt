/*
 * Holds optional, serializable groups of attributes and converts them into the network
 * AttributesDto, which has a matching nested class for each group. A null group or list stays null
 * in the DTO.
 */
package technology.veltenor.cat.weltetro.model

import technology.veltenor.cat.weltetro.network.model.AttributesDto

@kotlinx.serialization.Serializable
data class Attributes(
    val alias: List<String>? = null,
    val favoriteAttributes: FavoriteAttributes? = null,
    val poiCallAttributes: POICallAttributes? = null,
    val receivedDestination: ReceivedDestination? = null,
    val telephoneNumbers: List<String>? = null
) {
    /**
     * Unlike the other fields here, order has no default, so decoding fails when the key is
     * missing.
     */
    @kotlinx.serialization.Serializable
    data class FavoriteAttributes(
        val order: String
    )

    @kotlinx.serialization.Serializable
    data class POICallAttributes(
        val requestId: String? = null
    )

    @kotlinx.serialization.Serializable
    data class ReceivedDestination(
        val notificationRequired: Boolean? = null
    )
}

/**
 * The map calls build new lists with the same strings, so the DTO does not share list instances
 * with this object. Each nested group is rebuilt field by field.
 */
fun Attributes.toAttributesDto(): AttributesDto {
    return AttributesDto(
        alias = alias?.map { it },
        favoriteAttributes = favoriteAttributes?.let { AttributesDto.FavoriteAttributes(it.order) },
        poiCallAttributes = poiCallAttributes?.let { AttributesDto.POICallAttributes(it.requestId) },
        receivedDestination = receivedDestination?.let { AttributesDto.ReceivedDestination(it.notificationRequired) },
        telephoneNumbers = telephoneNumbers?.map { it }
    )
}
