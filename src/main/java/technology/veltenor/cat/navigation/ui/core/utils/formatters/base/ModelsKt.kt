/*
 * Converts the formatters' own Measure and MeasureUnit into their android.icu.util counterparts so
 * that the ICU-backed formatters can use them. Each unit maps one to one onto the ICU constant of
 * the same name.
 */
@file:JvmName("ModelsKt")

package technology.veltenor.cat.navigation.ui.core.utils.formatters.base

/**
 * The number is passed to ICU unchanged, with only the unit being converted.
 */
fun Measure.toAndroidMeasure(): android.icu.util.Measure =
    android.icu.util.Measure(this.number, this.unit.toAndroidMeasureUnit())

/**
 * This when has no else branch, so a new MeasureUnit value needs a matching branch here before the
 * code will compile.
 */
fun MeasureUnit.toAndroidMeasureUnit(): android.icu.util.MeasureUnit = when (this) {

    MeasureUnit.YEAR -> android.icu.util.MeasureUnit.YEAR
    MeasureUnit.MONTH -> android.icu.util.MeasureUnit.MONTH
    MeasureUnit.DAY -> android.icu.util.MeasureUnit.DAY
    MeasureUnit.HOUR -> android.icu.util.MeasureUnit.HOUR
    MeasureUnit.MINUTE -> android.icu.util.MeasureUnit.MINUTE
    MeasureUnit.SECOND -> android.icu.util.MeasureUnit.SECOND
    MeasureUnit.CENTIMETER -> android.icu.util.MeasureUnit.CENTIMETER
    MeasureUnit.METER -> android.icu.util.MeasureUnit.METER
    MeasureUnit.KILOMETER -> android.icu.util.MeasureUnit.KILOMETER
    MeasureUnit.INCH -> android.icu.util.MeasureUnit.INCH
    MeasureUnit.FOOT -> android.icu.util.MeasureUnit.FOOT
    MeasureUnit.YARD -> android.icu.util.MeasureUnit.YARD
    MeasureUnit.MILE -> android.icu.util.MeasureUnit.MILE
    MeasureUnit.WATT -> android.icu.util.MeasureUnit.WATT
    MeasureUnit.KILOWATT -> android.icu.util.MeasureUnit.KILOWATT
}
