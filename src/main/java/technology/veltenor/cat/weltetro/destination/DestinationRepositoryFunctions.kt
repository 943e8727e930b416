@file:JvmName("DestinationRepositoryKt")

package technology.veltenor.cat.weltetro.destination

import technology.veltenor.cat.weltetro.model.Destination

/**
 * Check if the destination has any attributes.
 *
 * @return true if the destination has any attributes, false otherwise.
 */
internal fun Destination.hasAnyAttributes(): Boolean {
    // True if at least one of these six flags holds; a destination with none of them returns
    // false.
    return isHomeDestination ||
            isBusinessDestination ||
            isReceivedDestination ||
            isHistory ||
            isFavorite ||
            isPoiCall
}
