package technology.veltenor.cat.navigation.ui.core.resources

import technology.veltenor.cat.navigation.domain.InternalApi

/**
 * Collection of all resources required by the charging filters view.
 */
@InternalApi
data class BrideVioResources(
    val strings: BrideVioStrings,
    val images: BrideVioImages,
)
