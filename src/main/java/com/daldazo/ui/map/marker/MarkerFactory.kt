package com.daldazo.ui.map.marker

import com.daldazo.ui.map.main.PoiItem

const val DEFAULT_ICON_HEIGHT_DP = 19.5
const val DEFAULT_MARKER_HEIGHT_DP = 52.0
const val DOT_DIAMETER_DP = 16
const val MARKER_WITH_BG_HEIGHT_DP = 64
/**
 * ZOOM_15 heights are the default heights times this factor: 52.0 * 0.8125 = 42.25 and 64 * 0.8125
 * = 52.0.
 */
const val SCALE_FACTOR = 0.8125
const val SELECTED_ICON_HEIGHT_DP = 24
const val SELECTED_MARKER_HEIGHT_DP = 64
const val ZOOM_15_MARKER_HEIGHT_DP = 42.25
const val ZOOM_15_SELECTED_MARKER_HEIGHT_DP = 52.0
const val ZOOM_17_ICON_HEIGHT_DP = 19.5
const val ZOOM_17_MARKER_HEIGHT_DP = 52.0
const val ZOOM_17_SELECTED_ICON_HEIGHT_DP = 24
const val ZOOM_17_SELECTED_MARKER_HEIGHT_DP = 64

interface MarkerFactory {
    fun create(zoomLevel: Float, isPoiSelected: Boolean, poiItem: PoiItem<*>): Marker
}

// Scales the size to the desired height, keeping the aspect ratio
fun DpSize.scaleToHeight(desiredHeight: Int): DpSize {
    // The width follows the height ratio. For example, 20x40 scaled to height 20 gives 10x20, and
    // the result is truncated to Int.
    val scaledWidth = desiredHeight.toFloat() / height * width
    return DpSize(scaledWidth.toInt(), desiredHeight)
}

// Scales the size to the desired height, keeping the aspect ratio
fun DpSize.scaleToHeight(desiredHeight: Double): DpSize {
    // Both the width and the height are truncated, so a desired height of 19.5 gives 19.
    val scaledWidth = desiredHeight / height * width
    return DpSize(scaledWidth.toInt(), desiredHeight.toInt())
}
