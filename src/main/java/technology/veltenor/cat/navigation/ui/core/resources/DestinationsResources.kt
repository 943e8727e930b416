package technology.veltenor.cat.navigation.ui.core.resources

import technology.veltenor.cat.navigation.domain.InternalApi

/**
 * Collection of all resources required by the destinations view.
 */
@InternalApi
data class DestinationsResources(
    val strings: DestinationsStrings,
    val images: DestinationsImages,
)
