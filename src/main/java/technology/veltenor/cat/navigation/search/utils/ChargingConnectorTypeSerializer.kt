package technology.veltenor.cat.navigation.search.utils

import technology.veltenor.cat.navigation.domain.utils.StringEnumSerializer
import technology.veltenor.cat.navigation.search.model.details.ChargingConnectorType

/**
 * Serializes and deserializes [ChargingConnectorType] enum values to and from their string representations.
 */
object ChargingConnectorTypeSerializer : StringEnumSerializer<ChargingConnectorType>(ChargingConnectorType::class)
