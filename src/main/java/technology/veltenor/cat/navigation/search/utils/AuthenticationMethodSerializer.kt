package technology.veltenor.cat.navigation.search.utils

import technology.veltenor.cat.navigation.domain.utils.StringEnumSerializer
import technology.veltenor.cat.navigation.search.model.details.AuthenticationMethod

/**
 * Serializes and deserializes [AuthenticationMethod] enum values to and from their string representations.
 */
object AuthenticationMethodSerializer : StringEnumSerializer<AuthenticationMethod>(AuthenticationMethod::class)
