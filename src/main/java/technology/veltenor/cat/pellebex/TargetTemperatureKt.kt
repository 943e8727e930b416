/*
 * Factory and conversion extensions for TargetTemperature: each factory clamps into
 * MIN_VALUE..MAX_VALUE, and celsius and fahrenheit turn a step back into degrees.
 */
package technology.veltenor.cat.pellebex

public fun TargetTemperature.Companion.fromInt(rawValue: Int): TargetTemperature {
    return when {
        rawValue <= TargetTemperature.MIN_VALUE -> TargetTemperature(TargetTemperature.MIN_VALUE)
        rawValue >= TargetTemperature.MAX_VALUE -> TargetTemperature(TargetTemperature.MAX_VALUE)
        else -> TargetTemperature(rawValue)
    }
}

public fun TargetTemperature.Companion.fromCelsius(celsius: Double): TargetTemperature {
    // toInt truncates toward zero, so 22.7 °C gives 15.4 and then 15, and 14 °C gives -2, which is
    // clamped to 1.
    return fromInt(((celsius - TargetTemperature.CELSIUS_OFFSET) * 2).toInt())
}

public fun TargetTemperature.Companion.fromFahrenheit(fahrenheit: Double): TargetTemperature {
    // Fractional Fahrenheit is truncated, so 72.9 °F gives 14.
    return fromInt((fahrenheit - TargetTemperature.FAHRENHEIT_OFFSET).toInt())
}

public val TargetTemperature.celsius: Double
    get() = (value / 2.0) + TargetTemperature.CELSIUS_OFFSET

public val TargetTemperature.fahrenheit: Double
    get() = value + TargetTemperature.FAHRENHEIT_OFFSET
