package com.daldazo.ui.status

/**
 * The side of the sublabel text its icon stands on.
 */
enum class IconAlign {
    Left,
    Right,
}
