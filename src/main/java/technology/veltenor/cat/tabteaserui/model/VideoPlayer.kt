package technology.veltenor.cat.tabteaserui.model

import technology.veltenor.cat.navigation.model.Destination

/**
 * Video player destination.
 */
internal data object VideoPlayer : Destination()
