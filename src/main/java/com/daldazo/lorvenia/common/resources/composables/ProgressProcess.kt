/*
 * Simulates two balls, Day and Night, bouncing in a square field divided into 25-unit grid cells,
 * where each ball repaints any cell of the other color it touches. Each frame, restartProcess
 * calls update. For each ball, update reflects the velocity off opposite-colored cells, then off
 * the field edges, then moves the ball and publishes its position and cell count through a
 * StateFlow. Positions and velocities persist in mutable fields between frames.
 */
package com.daldazo.lorvenia.common.resources.composables

import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.updateAndGet

class ProgressProcess(val size: Float) {
  val dayProgressSide =  MutableStateFlow(
    ProgressSide(
      position = Position(size / 3, 100F)
    )
  )

  val nightProgressSide = MutableStateFlow(
    ProgressSide(
      color = Pixel.Night,
      position = Position(size / 2, 200F)
    )
  )
  /**
   * Truncating division by the cell size. For example, size 500 gives a 20×20 grid, and any
   * leftover under 25 is dropped.
   */
  private val gridSize = size.div(25).toInt()

  val squares: Array<Array<Pixel>> =
    Array<Array<Pixel>>(gridSize) { Array(gridSize) { Pixel.Day } }.apply {
      for (x in 0 until gridSize) {
        for (y in 0 until gridSize) {
          // Columns from gridSize/2 onward start as Night, so with 20 columns, 10–19 are Night and
          // 0–9 are Day.
          if (x >= gridSize / 2) this[x][y] = Pixel.Night
        }
      }
    }

  /**
   * Day starts a quarter across and Night three quarters across, both at mid-height, moving
   * diagonally in opposite directions.
   */
  internal var dayX = size / 4
  internal var dayY = size / 2
  internal var dayVelX = 12F
  internal var dayVelY = -12F

  internal var nightX = (size / 4) * 3
  internal var nightY = size / 2
  internal var nightVelX = -12F
  internal var nightVelY = 12F

  // Samples eight points around the ball; each square of another color is taken over
  // and the velocity is reflected along the dominant axis of that sample point.
  fun bounceOffPixels(
    x: Float,
    y: Float,
    velX: Float,
    velY: Float,
    squares: Array<Array<Pixel>>,
    color: Pixel,
    gridSize: Int,
  ): Pair<Float, Float> {
    var newVelX = velX
    var newVelY = velY
    var angle = 0.0
    val radius = 25.0 / 2

    while (angle < 2 * PI) {
      val checkX = x + radius * cos(angle)
      val checkY = y + radius * sin(angle)

      val gridX = (checkX / (25.0)).toInt()
      val gridY = (checkY / (25.0)).toInt()

      if (gridX in 0 until gridSize &&
        gridY in 0 until gridSize &&
        squares[gridX][gridY] != color
      ) {
        squares[gridX][gridY] = color
        // Points nearer the horizontal flip X and the rest flip Y. Two hits on the same axis flip
        // it twice and cancel out.
        if (abs(cos(angle)) > abs(sin(angle))) {
          newVelX = -newVelX
        } else {
          newVelY = -newVelY
        }
      }
      angle += PI / 4
    }
    return Pair(newVelX, newVelY)
  }

  // Reverses the velocity on each axis where the next step would leave the playing field.
  fun bounceOffBorders(x: Float, y: Float, velX: Float, velY: Float): Pair<Float, Float> {
    val ballSize = 12F
    val SPACING = 25F
    // For example, with size 500, x 460 and velX 12: 460+12+12 = 484 ≥ 475, so velX becomes -12.
    val newVelX = if (x + velX + ballSize >= size - SPACING || x + velX <= 0) -velX else velX
    val newVelY = if (y + velY + ballSize >= size - SPACING || y + velY <= 0) -velY else velY
    return Pair(newVelX, newVelY)
  }

  internal fun update() {
    // Day samples and repaints first, so Night's check in the same frame sees the cells Day just
    // took.
    val dayPixelBounce = bounceOffPixels(dayX, dayY, dayVelX, dayVelY, squares, Pixel.Day, gridSize)
    dayVelX = dayPixelBounce.first
    dayVelY = dayPixelBounce.second
    dayProgressSide.updateAndGet {
      it.copy(position = Position(dayVelX, dayVelY))
    }
    val nightPixelBounce = bounceOffPixels(nightX, nightY, nightVelX, nightVelY, squares, Pixel.Night, gridSize)
    nightVelX = nightPixelBounce.first
    nightVelY = nightPixelBounce.second
    nightProgressSide.updateAndGet {
      it.copy(position = Position(nightVelX, nightVelY))
    }


    // The second call repeats the first after X is updated. Its Y result depends only on y and
    // velY, so it is unchanged.
    dayVelX = bounceOffBorders(dayX, dayY, dayVelX, dayVelY).first
    dayVelY = bounceOffBorders(dayX, dayY, dayVelX, dayVelY).second
    nightVelX = bounceOffBorders(nightX, nightY, nightVelX, nightVelY).first
    nightVelY = bounceOffBorders(nightX, nightY, nightVelX, nightVelY).second

    dayX += dayVelX
    dayY += dayVelY
    nightX += nightVelX
    nightY += nightVelY

    // Scores are recounted over the whole grid every frame rather than tracked incrementally.
    dayProgressSide.updateAndGet {
      it.copy(
        position = Position(dayX, dayY),
        score = squares.flatten().count { it == Pixel.Day }
      )
    }
    nightProgressSide.updateAndGet {
      it.copy(
        position = Position(nightX, nightY),
        score = squares.flatten().count { it == Pixel.Night }
      )
    }
  }

  /** Runs the game one [update] per frame for as long as the calling coroutine is active. */
  suspend fun restartProcess() {
    while (currentCoroutineContext().isActive) {
      // withFrameNanos needs a frame clock in the coroutine context, such as a composition
      // supplies.
      withFrameNanos { update() }
    }
  }
}
