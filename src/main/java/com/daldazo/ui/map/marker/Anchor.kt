package com.daldazo.ui.map.marker

/**
 * Where a marker icon is drawn against the marker's bounds (see anchorRect in MarkerKt).
 */
enum class Anchor {
    TopInside,
    Inside,
    Center,
    TopRight,
}
