/*
 * Converts volumes to and from milliliters, the common unit that VolumeMeasurement.getValue passes
 * each conversion through; the two functions share the same factors, one dividing where the other
 * multiplies, so a changed factor must change in both.
 */
package technology.veltenor.cat.utility.measurement

/**
 * Converts the milliliter [value] into the [unit].
 */
fun convertFromMilliliter(value: Double, unit: VolumeUnit): Double {
    return when (unit) {
        VolumeUnit.MILLILITER,
        VolumeUnit.CUBIC_CENTIMETER,
        -> value
        VolumeUnit.CENTILITER -> value / 10
        VolumeUnit.DECILITER -> value / 100
        VolumeUnit.LITER,
        VolumeUnit.CUBIC_DECIMETER,
        -> value / 1_000
        VolumeUnit.HECTOLITER -> value / 100_000
        // A milliliter holds 1,000 cubic millimeters, so this branch multiplies; 2 ml gives 2,000
        // mm³.
        VolumeUnit.CUBIC_MILLIMETER -> value * 1_000
        VolumeUnit.CUBIC_METER -> value / 1_000_000
        // Each gallon factor is milliliters per gallon: 9,092.18 ml divided by 4,546.09 gives 2.0
        // UK gallons.
        VolumeUnit.GALLON_UK -> value / 4_546.09
        VolumeUnit.GALLON_US -> value / 3_785.411784
    }
}

/**
 * Converts the [value] given in [unit] into milliliters.
 */
fun convertToMilliliter(value: Double, unit: VolumeUnit): Double {
    return when (unit) {
        VolumeUnit.MILLILITER,
        VolumeUnit.CUBIC_CENTIMETER,
        -> value
        VolumeUnit.CENTILITER -> value * 10
        VolumeUnit.DECILITER -> value * 100
        VolumeUnit.LITER,
        VolumeUnit.CUBIC_DECIMETER,
        -> value * 1_000
        VolumeUnit.HECTOLITER -> value * 100_000
        VolumeUnit.CUBIC_MILLIMETER -> value / 1_000
        VolumeUnit.CUBIC_METER -> value * 1_000_000
        VolumeUnit.GALLON_UK -> value * 4_546.09
        VolumeUnit.GALLON_US -> value * 3_785.411784
    }
}
