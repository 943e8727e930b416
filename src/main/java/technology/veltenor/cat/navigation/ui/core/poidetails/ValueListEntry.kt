/*
 * Pairs display text with an optional drawable resource icon and an optional POI details
 * identifier.
 */
package technology.veltenor.cat.navigation.ui.core.poidetails

import androidx.annotation.DrawableRes
import technology.veltenor.cat.navigation.domain.InternalApi

@InternalApi
data class ValueListEntry(
    val text: String,
    @DrawableRes val icon: Int? = null,
    val poiDetailsIdentifier: PoiDetailsIdentifier? = null
)
