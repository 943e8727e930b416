/*
 * Bundles the POI details texts and their icon source into one immutable value.
 */
package technology.veltenor.cat.navigation.ui.core.resources

import technology.veltenor.cat.navigation.domain.InternalApi

@InternalApi
data class PoiDetailsResources(
  val strings: PoiDetailsStrings,
  val images: PoiDetailsImages
)
