/*
 * Animates one snowflake on a Compose canvas. Each call to draw fades the flake near the bottom,
 * respawns it above the top once it has passed the bottom edge, moves it one step and then paints
 * a glow circle under a core circle. Position, speed, drift and alpha are mutable fields, so each
 * draw call advances the animation by one frame.
 */
package com.daldazo.ui.vehicle.utils.customviews.snowfall

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntSize

class Snowflake(private val canvasSize: IntSize) {
    /**
     * Radius is picked once and kept across resets.
     */
    private val radius = (3f..16f).random()
    private var speed = (2f..10f).random()
    /**
     * The range is reversed, but random() still works: spawn heights fall between -300 and -10,
     * above the visible area.
     */
    private var spawnY = (-10f..-300f).random()
    private var xPosition = (0f..canvasSize.width.toFloat()).random()
    private var offset = Offset(xPosition, spawnY)
    private var drift = (-0.25f..0.25f).random()
    private var alpha = 1f

    init {
        reset()
    }

    // Respawns the flake above the top edge with a new position, drift and speed
    fun reset() {
        xPosition = (0f..canvasSize.width.toFloat()).random()
        spawnY = (-10f..-300f).random()
        offset = Offset(xPosition, spawnY)
        drift = (-0.25f..0.25f).random()
        speed = (2f..10f).random()
        alpha = 1f
    }

    fun draw(drawScope: DrawScope) = with(drawScope) {
        // On a 1000 px tall canvas, alpha stays 1 down to y = 650, is 0.5 at y = 825 and is 0 from
        // y = 1000 on.
        val fadeRange = 0.35f
        // Fades out over the bottom part of the canvas
        alpha = 1f - ((offset.y / canvasSize.height - (1f - fadeRange)) / fadeRange).coerceIn(0f, 1f)

        if (offset.y > canvasSize.height) {
            reset()
        }

        // The horizontal step is scaled by speed, so faster flakes also drift farther sideways.
        offset = Offset(offset.x + drift * speed, offset.y + speed)

        drawCircle(
            color = glowColor,
            radius = radius + 2f,
            center = offset,
            alpha = alpha,
        )

        drawCircle(
            color = coreColor,
            radius = radius,
            center = offset,
            alpha = alpha,
        )
    }

    companion object {
        private val coreColor = Color(0xDDFFFFFF)
        private val glowColor = Color(0x99CCCCFF)
    }
}
