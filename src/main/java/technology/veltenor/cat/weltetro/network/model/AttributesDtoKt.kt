/*
 * Maps the network AttributesDto onto the domain Attributes model, turning each nested DTO into
 * its matching Attributes type.
 */
package technology.veltenor.cat.weltetro.network.model

import technology.veltenor.cat.weltetro.model.Attributes

/**
 * A null field in the DTO stays null in the result, and the alias and telephoneNumbers collections
 * become lists through toList.
 */
internal fun AttributesDto.toAttributes(): Attributes =
    Attributes(
        alias = alias?.toList(),
        favoriteAttributes = favoriteAttributes?.let { Attributes.FavoriteAttributes(it.order) },
        poiCallAttributes = poiCallAttributes?.let { Attributes.POICallAttributes(it.requestId) },
        receivedDestination = receivedDestination?.let { Attributes.ReceivedDestination(it.notificationRequired) },
        telephoneNumbers = telephoneNumbers?.toList()
    )
