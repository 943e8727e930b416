package technology.veltenor.cat.pellebex.common

/**
 * Represents a percentage.
 */
public typealias Percentage = Double
