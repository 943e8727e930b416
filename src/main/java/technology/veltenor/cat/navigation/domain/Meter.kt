package technology.veltenor.cat.navigation.domain

/**
 * Value class representing a distance in meters.
 * @param value Distance in meters.
 */
@JvmInline
value class Meter(val value: Int)
