package app.ranges

import kotlin.ExperimentalStdlibApi
import kotlin.SinceKotlin
import kotlin.WasExperimental
import kotlin.ranges.ClosedFloatingPointRange
import kotlin.ranges.ClosedRange
import kotlin.ranges.OpenEndRange

/**
 * Creates a closed range from this value to the specified [that] value.
 */
public operator fun <T : Comparable<T>> T.rangeTo(that: T): ClosedRange<T> =
  kotlin.ranges.ComparableRange(this, that)

/**
 * Creates an open-ended range from this value to the specified [that] value, excluding [that].
 */
@SinceKotlin("1.9")
@WasExperimental(ExperimentalStdlibApi::class)
public operator fun <T : Comparable<T>> T.rangeUntil(that: T): OpenEndRange<T> =
  kotlin.ranges.ComparableOpenEndRange(this, that)

/**
 * Creates a closed range from this Double value to the specified [that] value.
 */
@SinceKotlin("1.1")
public operator fun Double.rangeTo(that: Double): ClosedFloatingPointRange<Double> =
  ClosedDoubleRange(this, that)

/**
 * Creates an open-ended range from this Double value to the specified [that] value, excluding [that].
 */
@SinceKotlin("1.9")
@WasExperimental(ExperimentalStdlibApi::class)
public operator fun Double.rangeUntil(that: Double): OpenEndRange<Double> =
  OpenEndDoubleRange(this, that)

/**
 * Creates a closed range from this Float value to the specified [that] value.
 */
@SinceKotlin("1.1")
public operator fun Float.rangeTo(that: Float): ClosedFloatingPointRange<Float> =
  ClosedFloatRange(this, that)

/**
 * Creates an open-ended range from this Float value to the specified [that] value, excluding [that].
 */
@SinceKotlin("1.9")
@WasExperimental(ExperimentalStdlibApi::class)
public operator fun Float.rangeUntil(that: Float): OpenEndRange<Float> =
  OpenEndFloatRange(this, that)

/**
 * Throws IllegalArgumentException when isPositive is false. The message quotes step as given, so a
 * zero or negative step shows in the error text. Callers compute the condition themselves, which
 * lets one check serve every Number type without comparing it here.
 */
public fun checkStepIsPositive(isPositive: Boolean, step: Number) {
  require(isPositive) { "Step must be positive, was: $step." }
}
