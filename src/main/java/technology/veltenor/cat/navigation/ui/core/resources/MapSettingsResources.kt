package technology.veltenor.cat.navigation.ui.core.resources

import technology.veltenor.cat.navigation.domain.InternalApi

/**
 * Collection of all resources required by the map settings view.
 */
@InternalApi
data class MapSettingsResources(
    val strings: MapSettingsStrings,
)
