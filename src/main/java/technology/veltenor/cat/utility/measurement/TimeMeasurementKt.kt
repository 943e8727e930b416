/*
 * Converts time values between TimeUnit entries and milliseconds, the common unit that
 * TimeMeasurement.getValue passes each conversion through: first convertToMilliseconds, then
 * convertFromMilliseconds.
 */
package technology.veltenor.cat.utility.measurement

/**
 * Converts the milliseconds [value] into the [targetUnit].
 */
fun convertFromMilliseconds(value: Double, targetUnit: TimeUnit): Double {
    // Each divisor is how many milliseconds one target unit holds, so 7,200,000 ms divided by the
    // hour's 3,600,000 gives 2.0.
    val denominator = when (targetUnit) {
        TimeUnit.DAY -> java.util.concurrent.TimeUnit.DAYS.toMillis(1)
        TimeUnit.HOUR -> java.util.concurrent.TimeUnit.HOURS.toMillis(1)
        TimeUnit.MINUTE -> java.util.concurrent.TimeUnit.MINUTES.toMillis(1)
        TimeUnit.SECOND -> java.util.concurrent.TimeUnit.SECONDS.toMillis(1)
        TimeUnit.MILLISECOND -> 1L
    }
    return value / denominator
}

/**
 * Converts the [fromUnit] with [value] into the [TimeUnit.MILLISECOND] value.
 */
fun convertToMilliseconds(value: Double, fromUnit: TimeUnit): Double {
    // This is the inverse of the divisor above: 1.5 hours times 3,600,000 gives 5,400,000 ms, and
    // fractions are kept.
    val multiplier = when (fromUnit) {
        TimeUnit.DAY -> java.util.concurrent.TimeUnit.DAYS.toMillis(1)
        TimeUnit.HOUR -> java.util.concurrent.TimeUnit.HOURS.toMillis(1)
        TimeUnit.MINUTE -> java.util.concurrent.TimeUnit.MINUTES.toMillis(1)
        TimeUnit.SECOND -> java.util.concurrent.TimeUnit.SECONDS.toMillis(1)
        TimeUnit.MILLISECOND -> 1L
    }
    return value * multiplier
}
