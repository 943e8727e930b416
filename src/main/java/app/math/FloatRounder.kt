package app.math

import kotlin.math.roundToInt

/**
 * Rounds a float to the nearest Int (ties towards positive infinity), for the Java layout helpers.
 */
object FloatRounder {
    @JvmStatic
    fun roundToInt(value: Float): Int = value.roundToInt()
}
