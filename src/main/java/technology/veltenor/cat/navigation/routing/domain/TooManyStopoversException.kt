package technology.veltenor.cat.navigation.routing.domain

/**
 * Exception thrown when an operation's stopover list exceeds the allowed limit.
 */
class TooManyStopoversException(message: String) : RuntimeException(message)
