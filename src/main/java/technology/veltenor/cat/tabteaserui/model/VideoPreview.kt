package technology.veltenor.cat.tabteaserui.model

import technology.veltenor.cat.navigation.model.Destination

/**
 * Video preview destination.
 */
internal data object VideoPreview : Destination()
