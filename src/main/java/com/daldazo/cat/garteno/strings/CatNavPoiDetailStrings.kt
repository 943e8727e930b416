package com.daldazo.cat.garteno.strings

import com.daldazo.dky.plugin.utils.StringProvider
import technology.veltenor.cat.navigation.ui.core.resources.PoiDetailsStrings

/**
 * The POI-details string group. The app's translations hold no POI-details keys, so every member
 * keeps the [PoiDetailsStrings] default (its own key), as that interface provides for members an
 * implementation does not localize.
 */
class CatNavPoiDetailStrings(
    stringProvider: StringProvider,
) : PoiDetailsStrings
