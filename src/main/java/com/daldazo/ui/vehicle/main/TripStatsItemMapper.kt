/*
 * Turns trip statistics into one display line: formatted mileage and an average consumption,
 * joined by a bullet. Fuel consumption is used when present, otherwise electric consumption. Its
 * unit follows the measurement system, with a km-per-litre form for the Japanese market locale.
 * Numbers use the device's default locale. The result is null when there are no stats or neither
 * part exists.
 */
package com.daldazo.ui.vehicle.main

import android.icu.text.NumberFormat
import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.measurementsystem.MeasurementSystem
import com.daldazo.domain.tripstats.TripStats
import com.daldazo.domain.models.marketconfig.MarketConfig
import com.daldazo.lib.ui.utils.extensions.formatted
import com.daldazo.lib.ui.utils.extensions.round
import java.util.Locale

class TripStatsItemMapper(private val stringProvider: StringProvider) {
    companion object {
        const val KILOMETERS_PER_LITER_COEFFICIENT = 100
        const val MILES_PER_GALLON_CONVERSION_VALUE = 282.481
        const val MILES_PER_KILOWATT_HOUR = 62.137
        const val TRIP_STATS_FORMAT_SPACE = " "

        const val JAPAN_LOCALE = "ja-JP"
    }

    fun getTripStats(
        tripStats: TripStats?,
        measurementSystem: MeasurementSystem,
        marketConfig: MarketConfig?,
    ): String? {
        if (tripStats == null) return null

        // Null when the trip has no mileage; formatting is delegated to the formatted extension.
        val mileage: String? = tripStats.mileageKm?.formatted(measurementSystem, stringProvider, false, false)

        var consumption: String? =
            tripStats.averageFuelConsumption?.let {
                return@let buildString {
                    // Imperial divides the constant by the stored value: 5.0 gives 282.481 / 5.0 =
                    // 56.4962 before round(1). A zero value is shown as 0 instead of being
                    // divided.
                    if (measurementSystem == MeasurementSystem.Imperial) {
                        append(
                            NumberFormat.getNumberInstance(Locale.getDefault())
                                .format(
                                    if (it != 0.0) MILES_PER_GALLON_CONVERSION_VALUE.div(it).round(1) else it,
                                ),
                        )
                        append(TRIP_STATS_FORMAT_SPACE)
                        append(stringProvider.string(R.string.unit_milespergallon))
                    } else if (marketConfig?.locale == JAPAN_LOCALE) {
                        append(
                            NumberFormat.getNumberInstance(Locale.getDefault())
                                .format(
                                    if (it.toDouble() != 0.0) KILOMETERS_PER_LITER_COEFFICIENT.div(it).round(1) else it,
                                ),
                        )
                        append(TRIP_STATS_FORMAT_SPACE)
                        append(stringProvider.string(R.string.consumption_unit_km_per_litre))
                    } else {
                        // Otherwise the stored value is shown unconverted, with litres per 100 km
                        // units.
                        append(NumberFormat.getNumberInstance(Locale.getDefault()).format(it))
                        append(TRIP_STATS_FORMAT_SPACE)
                        append(stringProvider.string(R.string.unit_litres))
                        append(stringProvider.string(com.daldazo.lorvenia.common.resources.R.string.per_100_kilometers))
                        append(TRIP_STATS_FORMAT_SPACE)
                        append(stringProvider.string(R.string.unit_km))
                    }
                }
            }

        // Electric consumption is read only when no fuel value produced text.
        if (consumption == null) {
            consumption =
                tripStats.averageElectricConsumption?.let {
                    return@let buildString {
                        // Imperial here gives 62.137 / 20.0 = 3.10685 before round(1); zero is
                        // shown unchanged.
                        if (measurementSystem == MeasurementSystem.Imperial) {
                            append(
                                NumberFormat.getNumberInstance(Locale.getDefault())
                                    .format(
                                        if (it.toDouble() != 0.0) MILES_PER_KILOWATT_HOUR.div(it).round(1) else it,
                                    ),
                            )
                            append(TRIP_STATS_FORMAT_SPACE)
                            append(stringProvider.string(R.string.unit_miles))
                            append("/")
                            append(stringProvider.string(R.string.unit_kwh))
                        } else {
                            append(NumberFormat.getNumberInstance(Locale.getDefault()).format(it))
                            append(TRIP_STATS_FORMAT_SPACE)
                            append(stringProvider.string(R.string.unit_kwh))
                            append(stringProvider.string(com.daldazo.lorvenia.common.resources.R.string.per_100_kilometers))
                            append(TRIP_STATS_FORMAT_SPACE)
                            append(stringProvider.string(R.string.unit_km))
                        }
                    }
                }
        }

        // When both mileage and consumption are present, they appear as two parts separated by a
        // space, bullet and space; when only one is present, it appears alone.
        return if (mileage != null || consumption != null) {
            listOfNotNull(mileage, consumption).joinToString(" \u2022 ")
        } else {
            null
        }
    }
}
