package com.daldazo.ui.gradient

/**
 * The corner a radial gradient is centred on.
 */
enum class GradientCorner {
    TopLeft,
    TopRight,
    BottomLeft,
    BottomRight,
}
