/*
 * One icon drawn on a marker, with an optional theme color attribute, its size and its placement.
 */
package com.daldazo.ui.map.marker

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes

data class PoiMarkerIcon(
    @DrawableRes val icon: Int,
    @AttrRes val color: Int?,
    val size: DpSize,
    val anchor: Anchor
)
