/*
 * Builds the map marker for vehicle items. It uses the same pin, colors and selection sizing as
 * the POI factory, but puts a filled vehicle icon inside the top of the pin. The zoom level is
 * ignored.
 */
package com.daldazo.ui.map.marker

import com.daldazo.ui.map.R
import com.daldazo.ui.map.main.PoiItem

internal class VehicleMarkerFactory(
    private val sizeResolver: SizeResolver
) : MarkerFactory {

    val primaryIcon = R.drawable.ic_marker_primary

    val selectedColor = com.daldazo.lorvenia.resources.R.attr.vwColorPoiSelected

    val defaultColor = com.daldazo.lorvenia.resources.R.attr.vwColorPoiDefault

    val vehicleIcon = R.drawable.ic_vehicle_filled_20

    val chargingStationColor = com.daldazo.lorvenia.resources.R.attr.vwColorChargingStationOnMarker

    override fun create(
        zoomLevel: Float,
        isPoiSelected: Boolean,
        poiItem: PoiItem<*>
    ): Marker.PoiMarker {
        // Only PoiVehicle is accepted; any other item type throws IllegalArgumentException.
        if (poiItem is PoiItem.PoiVehicle) {
            val markerColor = if (isPoiSelected) selectedColor else defaultColor
            // When selected, the pin is scaled to height 64 and the icon to 24; otherwise they get
            // 52 and 19.5. Either way the icon stays 0.375 of the pin height.
            val markerSize =
                if (isPoiSelected) sizeResolver.getDrawableSize(primaryIcon).scaleToHeight(64)
                else sizeResolver.getDrawableSize(primaryIcon).scaleToHeight(52.0)
            val poiIconSize =
                if (isPoiSelected) sizeResolver.getDrawableSize(vehicleIcon).scaleToHeight(24)
                else sizeResolver.getDrawableSize(vehicleIcon).scaleToHeight(19.5)
            // The vehicle icon is tinted with the charging-station color attribute in both states;
            // only the pin color follows selection.
            val poiMarkerIcon = PoiMarkerIcon(
                vehicleIcon,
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
