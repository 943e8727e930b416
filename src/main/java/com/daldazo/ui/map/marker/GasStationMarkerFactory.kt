/*
 * Builds map markers for gas-station POIs: a price label, a pin or a small dot, depending on
 * selection, zoom level and whether a price can be shown. create checks the POI type and takes the
 * color from selection or from the station's open state. It then calls createFuelMarker or
 * createDotMarker. createFuelMarker finds the fuel spot matching the preferred fuel type and shows
 * its price with the station currency. Without a matching spot or a currency, it builds a
 * fuel-glyph pin sized like the charging-station pins.
 */
package com.daldazo.ui.map.marker

import com.daldazo.domain.models.filters.CombustionFilters.FuelType
import com.daldazo.lib.ui.utils.extensions.formatPrice
import com.daldazo.ui.map.main.PoiItem
import com.daldazo.ui.map.marker.Marker.PoiMarker
import com.daldazo.ui.map.marker.Marker.TextPoiMarker
import com.daldazo.lorvenia.resources.R

class GasStationMarkerFactory(
    private val sizeResolver: SizeResolver,
) : MarkerFactory {

    companion object {
        /**
         * Used only by the fallback pin in createFuelMarker; the selected pair applies when
         * isSelected is true.
         */
        const val SELECTED_HEIGHT = 55
        const val SELECTED_ICON_HEIGHT = 24

        private val defaultColor = R.attr.vwColorPoiChargingStationDefault

        const val ZL_17_HEIGHT = 44
        const val ZL_17_ICON_HEIGHT = 20

        private val primaryIcon = com.daldazo.ui.map.R.drawable.ic_marker_primary
        private val favoriteIcon = com.daldazo.ui.map.R.drawable.ic_favorite_selected
        private val fuelIcon = com.daldazo.ui.map.R.drawable.ic_consumption_filled_20

        private val dotColor = R.attr.vwColorDotDefault
        private val ovalSmallIcon = com.daldazo.ui.map.R.drawable.ic_pin_oval_small_normal
        private val outlineSmallIcon = com.daldazo.ui.map.R.drawable.ic_pin_outline_small_normal

        private val onMarkerColor = R.attr.vwColorChargingStationOnMarker
        private val selectedColor = R.attr.vwColorPoiSelected

        // keyed by the station's opened state, null when unknown
        private val openStatusColors = mapOf(
            true to R.attr.vwColorPoiChargingStationAvailable,
            false to R.attr.vwColorPoiChargingStationOccupied,
            null to defaultColor,
        )
    }

    /**
     * Oval tinted with color under a centered outline tinted with onColor, both 16 high.
     */
    private fun createDotMarker(
        color: Int,
        onColor: Int,
    ) = PoiMarker(
        icon = ovalSmallIcon,
        color = color,
        size = sizeResolver.getDrawableSize(ovalSmallIcon)
            .scaleToHeight(16),
        poiMarkerIcons = listOf(
            PoiMarkerIcon(
                icon = outlineSmallIcon,
                color = onColor,
                size = sizeResolver.getDrawableSize(outlineSmallIcon)
                    .scaleToHeight(16),
                anchor = Anchor.Center
            )
        ),
    )

    /**
     * Returns a TextPoiMarker when a price can be shown, else a PoiMarker pin. isSelected affects
     * only the pin sizes, because the label has a fixed height of 42.
     */
    private fun createFuelMarker(
        station: PoiItem.PoiGasStation,
        color: Int,
        onColor: Int,
        isSelected: Boolean,
        showFavorite: Boolean,
        fuelType: FuelType?,
    ): Marker {
        // first spot offering the preferred fuel, Super when none is set
        val fuelSpot = station.data.fuelSpots.find { spot ->
            when (fuelType) {
                FuelType.Diesel -> spot.isDiesel()
                FuelType.SuperPlus -> spot.isSuperPlus()
                FuelType.Super -> spot.isSuper()
                FuelType.SuperE10 -> spot.isPetrolE10()
                FuelType.SuperE85 -> spot.isPetrolE85()
                FuelType.Lpg -> spot.isLPG()
                FuelType.Adblue -> spot.isAdBlue()
                FuelType.Cng -> spot.isCNG()
                else -> spot.isSuper()
            }
        }
        val currency = station.data.currency

        // A price label needs both a matching spot and a currency. Example: fuelType Diesel at a
        // station listing only Super spots gives a null fuelSpot, so a pin is built instead.
        return if (fuelSpot != null && currency != null) {
            // The label reads isFavorite from the station data rather than showFavorite; both
            // callers pass the same value.
            val isFavorite = station.data.isFavorite
            val onMarkerIcons = mutableListOf<PoiMarkerIcon>()

            if (isFavorite) {
                onMarkerIcons.add(
                    PoiMarkerIcon(
                        icon = favoriteIcon,
                        color = null,
                        size = sizeResolver.getDrawableSize(favoriteIcon)
                            .scaleToHeight(19),
                        anchor = Anchor.TopRight,
                    )
                )
            }

            // The text is the formatted price, a space, then the currency. The fuel glyph leads
            // the label, and the optional favorite badge sits at the top right; both are 19 high.
            TextPoiMarker(
                color = color,
                leadingIcon = PoiMarkerIcon(
                    icon = fuelIcon,
                    color = onColor,
                    size = sizeResolver.getDrawableSize(fuelIcon)
                        .scaleToHeight(19),
                    anchor = Anchor.Center
                ),
                text = "${fuelSpot.price.formatPrice()} $currency",
                height = 42,
                textColor = onColor,
                poiMarkerIcons = onMarkerIcons,
            )
        } else {
            // Example: an unselected pin is 44 high with a 20-high glyph; a selected one uses 55
            // and 24.
            val markerHeight = if (isSelected) SELECTED_HEIGHT else ZL_17_HEIGHT
            val iconHeight = if (isSelected) SELECTED_ICON_HEIGHT else ZL_17_ICON_HEIGHT
            val onMarkerIcons = mutableListOf<PoiMarkerIcon>()

            if (showFavorite) {
                onMarkerIcons.add(
                    PoiMarkerIcon(
                        icon = favoriteIcon,
                        color = null,
                        size = sizeResolver.getDrawableSize(favoriteIcon)
                            .scaleToHeight(iconHeight),
                        anchor = Anchor.TopRight,
                    )
                )
            }

            onMarkerIcons.add(
                PoiMarkerIcon(
                    icon = fuelIcon,
                    color = onColor,
                    size = sizeResolver.getDrawableSize(fuelIcon)
                        .scaleToHeight(iconHeight),
                    anchor = Anchor.TopInside,
                )
            )

            PoiMarker(
                icon = primaryIcon,
                color = color,
                size = sizeResolver.getDrawableSize(primaryIcon)
                    .scaleToHeight(markerHeight),
                poiMarkerIcons = onMarkerIcons,
            )
        }
    }

    /**
     * Throws IllegalArgumentException for POIs other than PoiGasStation. Because selection is
     * checked before zoom, a selected station gets selectedColor at any zoom.
     */
    override fun create(zoomLevel: Float, isPoiSelected: Boolean, poiItem: PoiItem<*>) = when (poiItem) {
        is PoiItem.PoiGasStation -> {
            when {
                isPoiSelected -> {
                    createFuelMarker(
                        station = poiItem,
                        color = selectedColor,
                        onColor = onMarkerColor,
                        isSelected = true,
                        showFavorite = poiItem.data.isFavorite,
                        fuelType = poiItem.preferredFuelType
                    )
                }

                // openStatusColors has keys for true, false and null, so the defaultColor fallback
                // is reached only for a key outside those three.
                zoomLevel >= 12.toFloat() -> {
                    createFuelMarker(
                        station = poiItem,
                        color = openStatusColors[poiItem.isOpened] ?: defaultColor,
                        onColor = onMarkerColor,
                        isSelected = false,
                        showFavorite = poiItem.data.isFavorite,
                        fuelType = poiItem.preferredFuelType
                    )
                }

                // This branch and the else branch build the same dot, so zoom 11.5 and zoom 3 both
                // yield a 16-high dot colored by open state.
                zoomLevel >= 10.toFloat() -> {
                    createDotMarker(
                        color = openStatusColors[poiItem.isOpened] ?: dotColor,
                        onColor = onMarkerColor,
                    )
                }

                else -> {
                    createDotMarker(
                        color = openStatusColors[poiItem.isOpened] ?: dotColor,
                        onColor = onMarkerColor,
                    )
                }
            }
        }
        else -> throw IllegalArgumentException("Factory doesn't support current poiItem")
    }
}
