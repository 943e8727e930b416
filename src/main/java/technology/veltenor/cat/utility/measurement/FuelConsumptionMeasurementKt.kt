/*
 * Converts fuel-consumption values between the five units, with one function per source unit and
 * the formula chosen by the target unit. Distance-per-volume units scale by 4.54609 liters per UK
 * gallon, 3.785411784 liters per US gallon and 1.609344 km per mile. Volume-per-distance units are
 * reached through reciprocals, and in those branches a zero input gives Infinity because they are
 * Double divisions.
 */
@file:JvmName("FuelConsumptionMeasurementKt")

package technology.veltenor.cat.utility.measurement

fun convertFromKmPerLiter(value: Double, targetUnit: FuelConsumptionUnit): Double {
    return when (targetUnit) {
        // Example: 20 km/L × 4.54609 is about 90.92 km per UK gallon, and dividing by 1.609344
        // gives about 56.5 mpg (UK).
        FuelConsumptionUnit.MILES_PER_GALLON_UK -> (value * 4.54609) / 1.609344
        FuelConsumptionUnit.MILES_PER_GALLON_US -> (value * 3.785411784) / 1.609344
        FuelConsumptionUnit.KILOMETER_PER_LITER -> value
        // Moving between distance per liter and liters per distance is a reciprocal: 20 km/L gives
        // 100 / 20 = 5 L/100 km, or 1000 / 20 = 50 L/1000 km.
        FuelConsumptionUnit.LITER_PER_100_KM -> 100 / value
        FuelConsumptionUnit.LITER_PER_1000_KM -> 1000 / value
    }
}

fun convertFromLiterPer100Km(value: Double, targetUnit: FuelConsumptionUnit): Double {
    return when (targetUnit) {
        FuelConsumptionUnit.MILES_PER_GALLON_UK ->
            convertMilesPerGalenToLiterPer100Km(value, 4.54609)
        FuelConsumptionUnit.MILES_PER_GALLON_US ->
            convertMilesPerGalenToLiterPer100Km(value, 3.785411784)
        FuelConsumptionUnit.KILOMETER_PER_LITER -> 100 / value
        FuelConsumptionUnit.LITER_PER_100_KM -> value
        FuelConsumptionUnit.LITER_PER_1000_KM -> value * 10
    }
}

fun convertFromLiterPer1000Km(value: Double, targetUnit: FuelConsumptionUnit): Double {
    return when (targetUnit) {
        FuelConsumptionUnit.MILES_PER_GALLON_UK ->
            convertMilesPerGalenToLiterPer100Km(value/10, 4.54609)
        FuelConsumptionUnit.MILES_PER_GALLON_US ->
            convertMilesPerGalenToLiterPer100Km(value/10, 3.785411784)
        FuelConsumptionUnit.KILOMETER_PER_LITER -> 1000 / value
        FuelConsumptionUnit.LITER_PER_100_KM -> value / 10
        FuelConsumptionUnit.LITER_PER_1000_KM -> value
    }
}

fun convertFromMilesPerGallonUK(value: Double, targetUnit: FuelConsumptionUnit): Double {
    return when (targetUnit) {
        FuelConsumptionUnit.MILES_PER_GALLON_US -> (value * 3.785411784) / 4.54609
        FuelConsumptionUnit.MILES_PER_GALLON_UK -> value
        FuelConsumptionUnit.KILOMETER_PER_LITER -> (value * 1.609344) / 4.54609
        FuelConsumptionUnit.LITER_PER_100_KM ->
            convertMilesPerGalenToLiterPer100Km(value, 4.54609)
        FuelConsumptionUnit.LITER_PER_1000_KM ->
            convertMilesPerGalenToLiterPer100Km(value, 4.54609) * 10
    }
}

fun convertFromMilesPerGallonUS(value: Double, targetUnit: FuelConsumptionUnit): Double {
    return when (targetUnit) {
        FuelConsumptionUnit.MILES_PER_GALLON_UK ->
            (value * 4.54609) / 3.785411784
        FuelConsumptionUnit.MILES_PER_GALLON_US ->
            value
        FuelConsumptionUnit.KILOMETER_PER_LITER ->
            (value * 1.609344) / 3.785411784
        FuelConsumptionUnit.LITER_PER_100_KM ->
            convertMilesPerGalenToLiterPer100Km(value, 3.785411784)
        FuelConsumptionUnit.LITER_PER_1000_KM ->
            convertMilesPerGalenToLiterPer100Km(value, 3.785411784) * 10
    }
}

fun convertMilesPerGalenToLiterPer100Km(
    value: Double,
    litersPerGallonValue: Double)
: Double {
    // Example: 5 L/100 km with a US gallon gives 100 × 3.785411784 / (5 × 1.609344) ≈ 47.04 mpg.
    // Feeding 47.04 back in returns about 5, because the formula is its own inverse, which is why
    // it also serves the mpg-to-liters direction.
    return 100 * litersPerGallonValue / (value * 1.609344)
}
