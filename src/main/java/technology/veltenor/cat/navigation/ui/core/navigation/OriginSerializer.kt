/*
 * Converts Origin values to and from strings via StringEnumSerializer.
 */
package technology.veltenor.cat.navigation.ui.core.navigation

import technology.veltenor.cat.navigation.domain.utils.StringEnumSerializer

object OriginSerializer: StringEnumSerializer<Origin>(Origin::class)
