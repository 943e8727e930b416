package technology.veltenor.cat.navigation.search.utils

import technology.veltenor.cat.navigation.domain.utils.StringEnumSerializer
import technology.veltenor.cat.navigation.search.model.details.AccessType

/**
 * Serializes and deserializes [AccessType] enum values to and from their string representations.
 */
object AccessTypeSerializer : StringEnumSerializer<AccessType>(AccessType::class)
