package technology.veltenor.cat.navigation.search.utils

import technology.veltenor.cat.navigation.domain.utils.StringEnumSerializer
import technology.veltenor.cat.navigation.search.model.details.Feature

/**
 * Serializes and deserializes [Feature] enum values to and from their string representations.
 */
object FeatureSerializer : StringEnumSerializer<Feature>(Feature::class)
