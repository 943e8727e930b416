/*
 * Destination that carries a deeplink string as its only data.
 */
package technology.veltenor.cat.navigation.model

data class DeeplinkDestination(val deeplink: String) : Destination()
