package technology.veltenor.cat.navigation.search.utils

import technology.veltenor.cat.navigation.domain.utils.StringEnumSerializer
import technology.veltenor.cat.navigation.search.model.details.LiveAvailabilityStatus

/**
 * Serializes and deserializes [LiveAvailabilityStatus] enum values to and from their string representations.
 */
object LiveAvailabilityStatusSerializer : StringEnumSerializer<LiveAvailabilityStatus>(LiveAvailabilityStatus::class)
