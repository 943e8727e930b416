/*
 * Pairs route options strings with route options images as one data value.
 */
package technology.veltenor.cat.navigation.ui.core.resources

import technology.veltenor.cat.navigation.domain.InternalApi

@InternalApi
data class RouteOptionsResources(
    val strings: RouteOptionsStrings,
    val images: RouteOptionsImages
)
