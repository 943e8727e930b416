package technology.veltenor.cat.weltetro.model

import technology.veltenor.cat.weltetro.network.model.AttributesDto

/**
 * Null fields stay null. Lists are rebuilt with map, so the DTO gets its own list instances rather
 * than the model's.
 */
fun Attributes.toAttributesDto(): AttributesDto {
    return AttributesDto(
        alias = alias?.map { it },
        favoriteAttributes = favoriteAttributes?.let { AttributesDto.FavoriteAttributes(it.order) },
        pOICallAttributes = poiCallAttributes?.let { AttributesDto.POICallAttributes(it.requestId) },
        receivedDestination = receivedDestination?.let { AttributesDto.ReceivedDestination(it.notificationRequired) },
        telephoneNumbers = telephoneNumbers?.map { it }
    )
}
