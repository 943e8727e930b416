/*
 * Builds the map marker for search-result and random POI items: a primary pin, tinted by selection
 * state, carrying one generic POI icon anchored inside its top. Selection changes the pin color
 * and scales both drawables to larger heights. The zoom level is not used.
 */
package com.daldazo.ui.map.marker

import com.daldazo.ui.map.R
import com.daldazo.ui.map.main.PoiItem

internal class PoiMarkerFactory(
    private val sizeResolver: SizeResolver
) : MarkerFactory {

    val primaryIcon = R.drawable.ic_marker_primary

    val selectedColor = com.daldazo.lorvenia.resources.R.attr.vwColorPoiSelected

    val defaultColor = com.daldazo.lorvenia.resources.R.attr.vwColorPoiDefault

    val poiIcon = R.drawable.ic_pin_generic

    val chargingStationColor = com.daldazo.lorvenia.resources.R.attr.vwColorChargingStationOnMarker

    override fun create(
        zoomLevel: Float,
        isPoiSelected: Boolean,
        poiItem: PoiItem<*>
    ): Marker.PoiMarker {
        // Any other PoiItem subtype throws IllegalArgumentException, so only these two kinds may
        // be passed here.
        if (poiItem is PoiItem.PoiSearchResult || poiItem is PoiItem.PoiRandom) {
            val markerColor = if (isPoiSelected) selectedColor else defaultColor
            // Each height comes from the drawable's own size rescaled: 64 when selected and 52
            // otherwise. The inner icon gets 24 or 19.5, which keeps it at 0.375 of the pin height
            // in both states (24/64, 19.5/52).
            val markerSize =
                if (isPoiSelected) sizeResolver.getDrawableSize(primaryIcon).scaleToHeight(64)
                else sizeResolver.getDrawableSize(primaryIcon).scaleToHeight(52.0)
            val poiIconSize =
                if (isPoiSelected) sizeResolver.getDrawableSize(poiIcon).scaleToHeight(24)
                else sizeResolver.getDrawableSize(poiIcon).scaleToHeight(19.5)
            // The icon always uses the charging-station color attribute, whatever the selection
            // state.
            val poiMarkerIcon = PoiMarkerIcon(
                poiIcon,
                chargingStationColor,
                poiIconSize,
                anchor = Anchor.TopInside
            )
            return Marker.PoiMarker(
                primaryIcon, markerColor, markerSize, poiMarkerIcons = listOf(poiMarkerIcon)
            )
        } else {
            throw IllegalArgumentException("Factory doesn't support current poiItem")
        }
    }
}
