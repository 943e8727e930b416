package com.daldazo.ui.map.main

import kotlin.math.abs

/**
 * Result key for the destination error alert, prefixed with the package name.
 */
const val DESTINATION_ERROR_ALERT_KEY = "com.daldazo.ui.map.destination_error"

/**
 * Result key for the car-might-be-moving alert.
 */
const val CAR_MIGHT_BE_MOVING_ALERT_KEY = "com.daldazo.ui.map.car_might_be_moving"

// Fully opaque at rest, fading out over the first third of the sheet's slide range.
fun calculateFadingAlpha(slideOffset: Float): Float =
    (1.0f - abs(slideOffset) * 3).coerceIn(0.0f, 1.0f)

// Interpolates between midPoint and height above zero, and between 0 and midPoint below it.
fun calculateMapPadding(height: Int, midPoint: Int, slideOffset: Float): Int =
    (if (slideOffset > 0.0f) (height - midPoint) * slideOffset + midPoint else midPoint * (slideOffset + 1)).toInt()
