package com.daldazo.ui.vehicle.utils.customviews.snowfall

import androidx.compose.ui.unit.IntSize

/**
 * Holds the flakes for one canvas size; each flake keeps that size, so a new size needs new
 * flakes.
 */
data class SnowfallState(val snowflakes: List<Snowflake>) {
    companion object {
        // No snowflakes while the canvas has no area yet
        fun createSnowflakes(canvasSize: IntSize): List<Snowflake> =
            List(if (canvasSize.width * canvasSize.height == 0) 0 else 50) { Snowflake(canvasSize) }
    }
}
