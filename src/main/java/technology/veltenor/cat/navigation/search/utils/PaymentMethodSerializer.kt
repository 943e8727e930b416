package technology.veltenor.cat.navigation.search.utils

import technology.veltenor.cat.navigation.domain.utils.StringEnumSerializer
import technology.veltenor.cat.navigation.search.model.details.PaymentMethod

/**
 * Serializes and deserializes [PaymentMethod] enum values to and from their string representations.
 */
object PaymentMethodSerializer : StringEnumSerializer<PaymentMethod>(PaymentMethod::class)
