package com.daldazo.domain.vehicle.clima

import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.models.climate.TemperatureRepresentation
import com.daldazo.lorvenia.common.resources.R

/**
 * Builds the displayed form of a temperature in degrees Celsius: whole values without a fraction
 * ("21"), others with one ("17.5"), followed by the degree sign.
 */
class GetTemperatureModelUseCase(
    private val stringProvider: StringProvider,
) {
    operator fun invoke(temperatureInC: Float): TemperatureRepresentation {
        val temperatureString = if (temperatureInC % 1 == 0f) {
            temperatureInC.toInt().toString()
        } else {
            temperatureInC.toString()
        }
        return TemperatureRepresentation(
            value = temperatureInC,
            temperatureString = temperatureString,
            suffix = stringProvider.string(R.string.unit_degree_sign),
        )
    }
}
