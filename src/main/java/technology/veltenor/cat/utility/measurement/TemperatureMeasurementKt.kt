package technology.veltenor.cat.utility.measurement

/**
 * Converts the [celsiusValue] into the fahrenheit value.
 */
fun convertCelsiusToFahrenheit(celsiusValue: Double): Double {
    // Example: 100 °C → 100 × 1.8 + 32 = 212 °F.
    return celsiusValue * (9.0 / 5.0) + 32.0
}

/**
 * Converts the [fahrenheitValue] into the celsius value.
 */
fun convertFahrenheitToCelsius(fahrenheitValue: Double): Double {
    // Example: 212 °F → (212 − 32) / 1.8 = 100 °C.
    return (fahrenheitValue - 32.0) / (9.0 / 5.0)
}

/**
 * Converts the celsius [value] into the [targetUnit].
 */
fun convertFromCelsius(value: Double, targetUnit: TemperatureUnit): Double {
    return when (targetUnit) {
        TemperatureUnit.CELSIUS -> value
        TemperatureUnit.KELVIN -> value + 273.15
        // Deci-kelvin counts tenths of a kelvin. Example: 20 °C → 293.15 K → 2931.5.
        TemperatureUnit.DECI_KELVIN -> (value + 273.15) * 10
        TemperatureUnit.FAHRENHEIT -> convertCelsiusToFahrenheit(value)
    }
}

/**
 * Converts the deci kelvin [value] into the [targetUnit].
 */
fun convertFromDeciKelvin(value: Double, targetUnit: TemperatureUnit): Double {
    return when (targetUnit) {
        // Dividing by 10 gives kelvin, so the kelvin formulas are reused. Example: 2931.5 → 293.15
        // K → 20 °C.
        TemperatureUnit.CELSIUS -> convertFromKelvin(value / 10.0, TemperatureUnit.CELSIUS)
        TemperatureUnit.DECI_KELVIN -> value
        TemperatureUnit.KELVIN -> convertFromKelvin(value / 10.0, TemperatureUnit.KELVIN)
        TemperatureUnit.FAHRENHEIT -> convertFromKelvin(value / 10.0, TemperatureUnit.FAHRENHEIT)
    }
}

/**
 * Converts the fahrenheit [value] into the [targetUnit].
 */
fun convertFromFahrenheit(value: Double, targetUnit: TemperatureUnit): Double {
    return when (targetUnit) {
        TemperatureUnit.CELSIUS -> convertFahrenheitToCelsius(value)
        TemperatureUnit.KELVIN -> convertFahrenheitToCelsius(value) + 273.15
        TemperatureUnit.DECI_KELVIN -> (convertFahrenheitToCelsius(value) + 273.15) * 10
        TemperatureUnit.FAHRENHEIT -> value
    }
}

/**
 * Converts the kelvin [value] into the [targetUnit].
 */
fun convertFromKelvin(value: Double, targetUnit: TemperatureUnit): Double {
    return when (targetUnit) {
        TemperatureUnit.CELSIUS -> value - 273.15
        TemperatureUnit.KELVIN -> value
        TemperatureUnit.DECI_KELVIN -> value * 10.0
        // This goes through Celsius so that only one Fahrenheit formula exists.
        TemperatureUnit.FAHRENHEIT -> convertCelsiusToFahrenheit(value - 273.15)
    }
}
