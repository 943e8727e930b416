/*
 * Builds map markers for charging-station POIs. Shape and size come from the zoom level and
 * selection state, and color comes from the station status. create checks the POI type first. It
 * then builds either a pin, with a charging glyph and an optional favorite badge
 * (createStationMarker), or a small two-layer dot (createDotMarker). Every size is sizeResolver's
 * drawable size scaled to a fixed height, and every color goes through resolveColor, where
 * selection overrides status.
 */
package com.daldazo.ui.map.marker

import com.daldazo.domain.models.pois.ChargingStationStatus
import com.daldazo.ui.map.main.PoiItem
import com.daldazo.ui.map.marker.Marker.PoiMarker
import com.daldazo.lorvenia.resources.R

class ChargingStationMarkerFactory(
    private val sizeResolver: SizeResolver,
) : MarkerFactory {

    companion object {
        /**
         * Selected pins use these heights at every zoom, because create checks selection before
         * any zoom threshold.
         */
        const val SELECTED_HEIGHT = 55
        const val SELECTED_ICON_HEIGHT = 24

        private val defaultColor = R.attr.vwColorPoiChargingStationDefault

        /**
         * Unselected pin sizes for zoom 17 and above; the ZL_15 pair covers zoom 15 up to but not
         * including 17.
         */
        const val ZL_17_HEIGHT = 44
        const val ZL_17_ICON_HEIGHT = 20

        const val ZL_15_HEIGHT = 33
        const val ZL_15_ICON_HEIGHT = 16

        private val primaryIcon = com.daldazo.ui.map.R.drawable.ic_marker_primary
        private val favoriteIcon = com.daldazo.ui.map.R.drawable.ic_favorite_selected
        private val chargingIcon = com.daldazo.ui.map.R.drawable.ic_charging_20

        private val dotColor = R.attr.vwColorDotDefault
        private val ovalSmallIcon = com.daldazo.ui.map.R.drawable.ic_pin_oval_small_normal
        private val outlineSmallIcon = com.daldazo.ui.map.R.drawable.ic_pin_outline_small_normal

        private val onMarkerColor = R.attr.vwColorChargingStationOnMarker
        private val selectedColor = R.attr.vwColorPoiSelected

        /**
         * Unknown is mapped explicitly to defaultColor, so only a status missing from this map
         * reaches the caller's fallback.
         */
        private val statusColors = mapOf(
            ChargingStationStatus.Available to R.attr.vwColorPoiChargingStationAvailable,
            ChargingStationStatus.Occupied to R.attr.vwColorPoiChargingStationOccupied,
            ChargingStationStatus.Unknown to defaultColor,
        )

        /**
         * Returns selectedColor whenever isSelected is true and ignores status. Example: an
         * unselected Unknown dot gets defaultColor, not dotColor, because Unknown has an entry in
         * statusColors.
         */
        internal fun resolveColor(
            isSelected: Boolean,
            status: ChargingStationStatus,
            fallbackColor: Int,
        ) = when {
            isSelected -> selectedColor
            else -> statusColors[status] ?: fallbackColor
        }
    }

    /**
     * Oval tinted with color under a centered outline tinted with onColor, both scaled to height
     * 16.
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

    private fun createStationMarker(
        color: Int,
        onColor: Int,
        markerHeight: Int,
        iconHeight: Int,
        isFavorite: Boolean
    ): PoiMarker {
        // Favorite badge first when present, then the charging glyph, which is always added, so
        // the list holds one or two icons.
        val onMarkerIcons = mutableListOf<PoiMarkerIcon>()

        if (isFavorite) {
            // The badge is placed at the top right with no tint color, scaled to the same
            // iconHeight as the glyph.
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
                icon = chargingIcon,
                color = onColor,
                size = sizeResolver.getDrawableSize(chargingIcon)
                    .scaleToHeight(iconHeight),
                anchor = Anchor.TopInside,
            )
        )

        return PoiMarker(
            icon = primaryIcon,
            color = color,
            size = sizeResolver.getDrawableSize(primaryIcon)
                .scaleToHeight(markerHeight),
            poiMarkerIcons = onMarkerIcons,
        )
    }

    /**
     * Throws IllegalArgumentException for any POI other than PoiChargingStation. Example: an
     * unselected station at zoom 16.2 skips the 17 branch and gets a 33-high pin with a 16-high
     * glyph; at 14.9 it becomes a dot.
     */
    override fun create(zoomLevel: Float, isPoiSelected: Boolean, poiItem: PoiItem<*>) = when (poiItem) {
        is PoiItem.PoiChargingStation -> {
            when {
                isPoiSelected -> {
                    // isPoiSelected is true here, so the inline conditions always pick the
                    // SELECTED sizes.
                    createStationMarker(
                        color = resolveColor(isPoiSelected, poiItem.status, defaultColor),
                        onColor = onMarkerColor,
                        markerHeight = if (isPoiSelected) SELECTED_HEIGHT else ZL_17_HEIGHT,
                        iconHeight = if (isPoiSelected) SELECTED_ICON_HEIGHT else ZL_17_ICON_HEIGHT,
                        isFavorite = poiItem.data.isFavorite,
                    )
                }

                // Reached only when unselected, so this branch yields the ZL_17 sizes.
                zoomLevel >= 17.toFloat() -> {
                    createStationMarker(
                        color = resolveColor(isPoiSelected, poiItem.status, defaultColor),
                        onColor = onMarkerColor,
                        markerHeight = if (isPoiSelected) SELECTED_HEIGHT else ZL_17_HEIGHT,
                        iconHeight = if (isPoiSelected) SELECTED_ICON_HEIGHT else ZL_17_ICON_HEIGHT,
                        isFavorite = poiItem.data.isFavorite,
                    )
                }

                zoomLevel >= 15.toFloat() -> {
                    createStationMarker(
                        color = resolveColor(isPoiSelected, poiItem.status, defaultColor),
                        onColor = onMarkerColor,
                        markerHeight = if (isPoiSelected) SELECTED_HEIGHT else ZL_15_HEIGHT,
                        iconHeight = if (isPoiSelected) SELECTED_ICON_HEIGHT else ZL_15_ICON_HEIGHT,
                        isFavorite = poiItem.data.isFavorite,
                    )
                }

                // This branch and the else branch build identical dots, so any zoom below 15 gives
                // the same marker.
                zoomLevel >= 10.toFloat() -> {
                    createDotMarker(
                        color = resolveColor(isPoiSelected, poiItem.status, dotColor),
                        onColor = onMarkerColor,
                    )
                }

                else -> {
                    createDotMarker(
                        color = resolveColor(isPoiSelected, poiItem.status, dotColor),
                        onColor = onMarkerColor,
                    )
                }
            }
        }
        else -> throw IllegalArgumentException("Factory doesn't support current poiItem")
    }
}
