package technology.veltenor.cat.navigation.routing.domain

/**
 * Indicates an invalid vehicle identifier input runtime exception.
 *
 * @property message the exception message.
 */
class InvalidVehicleIdentifierException(message: String): RuntimeException(message)
