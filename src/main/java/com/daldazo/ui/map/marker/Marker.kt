/*
 * Describes how a map marker looks, either as a tinted icon or as a text pill, before it is
 * rendered.
 */
package com.daldazo.ui.map.marker

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes

sealed class Marker {
    data class PoiMarker(
        @DrawableRes val icon: Int,
        @AttrRes val color: Int,
        val size: DpSize,
        val poiMarkerIcons: List<PoiMarkerIcon> = emptyList()
    ) : Marker()

    /**
     * Height is in dp and includes the pointer drawn under the pill.
     */
    data class TextPoiMarker(
        @AttrRes val color: Int,
        val leadingIcon: PoiMarkerIcon,
        val text: String,
        @AttrRes val textColor: Int,
        val height: Int,
        val poiMarkerIcons: List<PoiMarkerIcon> = emptyList()
    ) : Marker()
}
