/*
 * Destination that points back to a given parent destination.
 */
package technology.veltenor.cat.navigation.model

data class Up(val parent: Destination) : Destination()
