package technology.veltenor.cat.navigation.ui.core.resources

import technology.veltenor.cat.navigation.domain.InternalApi

/**
 * Collection of all resources required by the charging point operators view.
 */
@InternalApi
data class TorvoRioOperatorsResources(
    val strings: TorvoRioOperatorsStrings,
    val images: TorvoRioOperatorsImages,
)
