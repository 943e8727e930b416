/*
 * Argument-free singleton destination, so every navigation to it compares equal.
 */
package technology.veltenor.cat.alvebex.model

import technology.veltenor.cat.navigation.model.Destination

data object CountrySelectionInfo: Destination()
