/*
 * Converts a length from one fixed source unit to any DistanceUnit, with one function per source
 * unit and a when over the target that applies hard-coded factors. The functions do not call each
 * other, and several reach their target through an intermediate unit such as yards, feet or
 * kilometres, so results carry the rounding of constants like 1093.6133 and 3280.8399.
 * KILOMETERS_IN_MILE is also used by the charge-rate conversion.
 */
@file:JvmName("DistanceMeasurementKt")

package technology.veltenor.cat.utility.measurement

/**
 * Kilometres in one international mile; 10 miles is 16.09344 km.
 */
const val KILOMETERS_IN_MILE: Double = 1.609344

/**
 * Example: 1 mile gives 1760 yards, 5280 feet and 36 × 1760 = 63360 inches.
 */
fun convertFromMiles(value: Double, targetUnit: DistanceUnit): Double {
    return when (targetUnit) {
        DistanceUnit.KILOMETER -> value * KILOMETERS_IN_MILE
        DistanceUnit.MILE -> value
        DistanceUnit.YARD -> value * 1760.0
        DistanceUnit.METER -> value * 1609.344
        DistanceUnit.CENTIMETER -> value * KILOMETERS_IN_MILE * 1000.0 * 100.0
        DistanceUnit.INCH -> value * 36.0 * 1760.0
        DistanceUnit.FEET -> value * 5280.0
    }
}

/**
 * Kilometres are reached by dividing by 1093.6133 yards per kilometre, so 1093.6133 yd gives 1 km.
 */
fun convertFromYards(value: Double, targetUnit: DistanceUnit): Double {
    return when (targetUnit) {
        DistanceUnit.MILE -> value / 1760.0
        DistanceUnit.YARD -> value
        DistanceUnit.KILOMETER -> value / 1093.6133
        DistanceUnit.FEET -> value * 3.0
        DistanceUnit.METER -> value * 0.9144
        DistanceUnit.CENTIMETER -> value * 0.9144 * 100.0
        DistanceUnit.INCH -> value * 36.0
    }
}

fun convertFromKilometers(value: Double, targetUnit: DistanceUnit): Double {
    return when (targetUnit) {
        DistanceUnit.KILOMETER -> value
        DistanceUnit.MILE -> value / KILOMETERS_IN_MILE
        DistanceUnit.YARD -> value * 1000.0 / 0.9144
        DistanceUnit.METER -> value * 1000.0
        DistanceUnit.CENTIMETER -> value * 1000.0 * 100.0
        DistanceUnit.INCH -> value / KILOMETERS_IN_MILE * 1760.0 * 36.0
        DistanceUnit.FEET -> value * 3280.8399
    }
}

/**
 * Inches are reached through yards, 1 m ÷ 0.9144 × 36 ≈ 39.37 in, and feet through kilometres at
 * 3280.8399 ft per km.
 */
fun convertFromMeters(value: Double, targetUnit: DistanceUnit): Double {
    return when (targetUnit) {
        DistanceUnit.KILOMETER -> value / 1000.0
        DistanceUnit.MILE -> value / 1609.344
        DistanceUnit.YARD -> value / 0.9144
        DistanceUnit.METER -> value
        DistanceUnit.CENTIMETER -> value * 100.0
        DistanceUnit.INCH -> value / 0.9144 * 36.0
        DistanceUnit.FEET -> value / 1000.0 * 3280.8399
    }
}

/**
 * Miles are reached through feet: 160934.4 cm ÷ 30.48 ÷ 5280 = 1 mile.
 */
fun convertFromCentimeters(value: Double, targetUnit: DistanceUnit): Double {
    return when (targetUnit) {
        DistanceUnit.KILOMETER -> value / 100000.0
        DistanceUnit.MILE -> value / 30.48 / 5280.0
        DistanceUnit.YARD -> value / 91.44
        DistanceUnit.METER -> value / 100.0
        DistanceUnit.CENTIMETER -> value
        DistanceUnit.INCH -> value / 2.54
        DistanceUnit.FEET -> value / 30.48
    }
}

/**
 * Every target except centimetres goes through yards at 36 inches each, for example 36 in → 1 yd →
 * 0.9144 m; centimetres use 2.54 directly.
 */
fun convertFromInch(value: Double, targetUnit: DistanceUnit): Double {
    return when (targetUnit) {
        DistanceUnit.KILOMETER -> value / 36.0 / 1093.6133
        DistanceUnit.MILE -> value / 36.0 / 1760.0
        DistanceUnit.YARD -> value / 36.0
        DistanceUnit.METER -> value / 36.0 * 0.9144
        DistanceUnit.CENTIMETER -> value * 2.54
        DistanceUnit.INCH -> value
        DistanceUnit.FEET -> value / 36.0 * 3.0
    }
}

/**
 * Metres and centimetres are reached through kilometres: 3280.8399 ft ÷ 3280.8399 × 1000 = 1000 m.
 */
fun convertFromFeet(value: Double, targetUnit: DistanceUnit): Double {
    return when (targetUnit) {
        DistanceUnit.KILOMETER -> value / 3280.8399
        DistanceUnit.MILE -> value / 5280.0
        DistanceUnit.YARD -> value / 3.0
        DistanceUnit.METER -> value / 3280.8399 * 1000.0
        DistanceUnit.CENTIMETER -> value / 3280.8399 * 1000.0 * 100.0
        DistanceUnit.INCH -> value / 3.0 * 36.0
        DistanceUnit.FEET -> value
    }
}
