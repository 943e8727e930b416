/*
 * Converts DestinationsTarget values to and from strings through StringEnumSerializer, bound to
 * the DestinationsTarget class.
 */
package technology.veltenor.cat.navigation.ui.core.navigation

import technology.veltenor.cat.navigation.domain.InternalApi
import technology.veltenor.cat.navigation.domain.utils.StringEnumSerializer

@InternalApi
object DestinationTargetSerializer :
    StringEnumSerializer<DestinationsTarget>(DestinationsTarget::class)
