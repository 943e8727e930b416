package technology.veltenor.cat.navigation.search.utils

import technology.veltenor.cat.navigation.domain.utils.StringEnumSerializer
import technology.veltenor.cat.navigation.search.model.details.CurrentType

/**
 * Serializes and deserializes [CurrentType] enum values to and from their string representations.
 */
object CurrentTypeSerializer : StringEnumSerializer<CurrentType>(CurrentType::class)
