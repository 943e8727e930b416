package com.daldazo.lib.ui.utils.extensions

import androidx.annotation.StringRes
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.measurementsystem.MeasurementSystem
import com.daldazo.domain.models.base.Distance
import com.daldazo.lorvenia.translations.R
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import kotlin.math.roundToInt

private const val KILOMETERS_IN_MILE = 1.609344
private const val FEET_IN_MILE = 5280
private const val METERS_IN_KILOMETER = 1000.0

/** Below this many miles a distance shows in feet. */
private const val FEET_BELOW_MILES = 0.1

/**
 * A value given per kilometre (a distance, or a speed in km/h) in the unit of this system:
 * miles for imperial, unchanged for metric.
 */
fun MeasurementSystem.fromKmPerHour(value: Int): Int =
    when (this) {
        MeasurementSystem.Metric -> value
        MeasurementSystem.Imperial -> (value / KILOMETERS_IN_MILE).roundToInt()
    }

/** The name of this system's distance unit. */
@StringRes
fun getDistanceUnitRes(measurementSystem: MeasurementSystem): Int =
    when (measurementSystem) {
        MeasurementSystem.Metric -> R.string.unit_km
        MeasurementSystem.Imperial -> R.string.unit_miles
    }

/**
 * This distance as a number in the unit of [measurementSystem] (kilometres or miles), without the
 * unit: [shortened] rounds it to whole units, else it keeps one decimal. An empty text without a
 * distance.
 */
fun Distance?.toUnit(measurementSystem: MeasurementSystem, shortened: Boolean = false): String =
    if (this == null) "" else formatNumber(inUnitOf(measurementSystem), if (shortened) 0 else 1)

/**
 * [distance] as [toUnit] writes it; without a distance, [extra], or an empty text.
 */
fun MeasurementSystem.fromDistance(distance: Distance?, shortened: Boolean, extra: String? = null): String =
    distance?.toUnit(this, shortened) ?: extra.orEmpty()

/**
 * This distance with its unit, in kilometres or miles; an empty text without a distance.
 * [withDecimals] keeps one decimal, else whole units; [withSmallUnit] writes imperial distances
 * below a tenth of a mile in feet.
 */
fun Distance?.formatted(
    measurementSystem: MeasurementSystem,
    stringProvider: StringProvider,
    withDecimals: Boolean = true,
    withSmallUnit: Boolean = true,
): String {
    if (this == null) return ""
    val value = inUnitOf(measurementSystem)
    if (withSmallUnit && measurementSystem == MeasurementSystem.Imperial && value < FEET_BELOW_MILES) {
        return "${formatNumber(value * FEET_IN_MILE, 0)} ${stringProvider.string(R.string.unit_feet)}"
    }
    val unit = stringProvider.string(getDistanceUnitRes(measurementSystem))
    return "${formatNumber(value, if (withDecimals) 1 else 0)} $unit"
}

/**
 * The symbol of the currency with the ISO 4217 [currencyCode] as written in [locale]; the code
 * itself when it names no currency.
 */
fun mapCurrency(currencyCode: String?, locale: Locale): String? =
    currencyCode?.let { code ->
        runCatching { Currency.getInstance(code).getSymbol(locale) }.getOrDefault(code)
    }

private fun Distance.inUnitOf(measurementSystem: MeasurementSystem): Double {
    val kilometers = meters / METERS_IN_KILOMETER
    return when (measurementSystem) {
        MeasurementSystem.Metric -> kilometers
        MeasurementSystem.Imperial -> kilometers / KILOMETERS_IN_MILE
    }
}

private fun formatNumber(value: Double, fractionDigits: Int): String =
    NumberFormat.getNumberInstance().apply {
        minimumFractionDigits = fractionDigits
        maximumFractionDigits = fractionDigits
    }.format(value)
