/*
 * Stores a distance as whole metres and builds it from kilometre or metre numbers of several
 * numeric types, rounding fractions to the nearest metre. The companion factories return null for
 * null input or an unsupported Number subclass. The JsonClass annotation makes Moshi use
 * DistanceJsonAdapter for this type.
 */
package com.daldazo.domain.models.base

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kotlin.math.roundToInt

@Serializable
@JsonClass(generateAdapter = true)
data class Distance(
    val meters: Int
) {

    /**
     * Integer division truncates, so 1999 m gives 1 km.
     */
    val kilometers: Int
        get() = this.meters / METRIC_UNIT.toInt()

    companion object {
        const val METRIC_UNIT = 1000f

        fun fromKm(km: Number?): Distance? {
            if (km == null) return null

            // Byte, Short and other Number types reach else and yield null.
            return when (km) {
                is Double -> {
                    // Scales and rounds to the nearest metre, e.g. 1.25 km gives 1250 m;
                    // roundToInt throws on NaN and clamps values beyond the Int range.
                    Distance((km * METRIC_UNIT).roundToInt())
                }

                is Float -> {
                    Distance((km.toDouble() * METRIC_UNIT).roundToInt())
                }

                is Int -> {
                    // Int times the Float constant is a Float, so large values are rounded in
                    // single precision.
                    Distance((km * METRIC_UNIT).roundToInt())
                }

                is Long -> {
                    // Whole kilometres are truncated to Int before scaling
                    Distance((km.toInt() * METRIC_UNIT).roundToInt())
                }

                else -> {
                    null
                }
            }
        }

        fun fromMeters(meters: Number?): Distance? {
            if (meters == null) return null

            return when (meters) {
                is Double -> {
                    Distance(meters.roundToInt())
                }

                is Float -> {
                    Distance(meters.toDouble().roundToInt())
                }

                is Long -> {
                    // toInt keeps only the low 32 bits, so a Long beyond the Int range wraps
                    // instead of clamping.
                    Distance(meters.toInt())
                }

                is Int -> {
                    Distance(meters)
                }

                else -> {
                    null
                }
            }
        }
    }
}
