/*
 * Pairs a latitude with a longitude into a single point.
 */
package technology.veltenor.cat.pellebex.alerts

data class Coordinate(val latitude: Double, val longitude: Double)
