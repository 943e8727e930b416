package technology.veltenor.cat.weltetro.network.model.voya

import technology.veltenor.cat.weltetro.model.Attributes

/**
 * Nested attribute groups missing from the DTO stay null. Alias and telephoneNumbers go into new
 * lists instead of sharing the DTO's lists.
 */
fun AttributesDto.toAttributes() =
    Attributes(
        alias = alias.map { it },
        favoriteAttributes = this.favoriteAttributes?.let { Attributes.FavoriteAttributes(order = it.order) },
        poiCallAttributes = this.poiCallAttributes?.let { Attributes.POICallAttributes(requestId = it.requestId) },
        receivedDestination = this.receivedDestination?.let { Attributes.ReceivedDestination(notificationRequired = it.notificationRequired) },
        telephoneNumbers = this.telephoneNumbers.map { it }
    )
