package technology.veltenor.cat.time.system

import android.icu.text.RelativeDateTimeFormatter

/**
 * Format [unitsDifference] as number of units in the future.
 *
 * @param unitsDifference [Double] The amount of the unit to format. Since this is a [Double] you can represent
 * fractional units. For example: 1.5 days.
 * @param relativeUnit Unit to format with, eg RelativeUnit.SECONDS. Defaults to [RelativeDateTimeFormatter.RelativeUnit.DAYS]
 *
 * @return String formatted unit difference in the future.
 */
fun RelativeDateTimeFormatter.formatRelativeUnitsInFuture(
    unitsDifference: Double,
    relativeUnit: RelativeDateTimeFormatter.RelativeUnit = RelativeDateTimeFormatter.RelativeUnit.DAYS
): String {
    // NEXT gives future phrasing, e.g. 1.5 with DAYS in English formats as "in 1.5 days".
    return format(
        unitsDifference,
        RelativeDateTimeFormatter.Direction.NEXT,
        relativeUnit
    )
}

/**
 * Format [unitsDifference] as number of units in the past.
 *
 * @param unitsDifference [Double] The amount of the unit to format. Since this is a [Double] you can represent
 * fractional units. For example: 1.5 days.
 * @param relativeUnit Unit to format with, eg RelativeUnit.SECONDS. Defaults to [RelativeDateTimeFormatter.RelativeUnit.DAYS]
 *
 * @return String formatted unit difference in the past.
 */
fun RelativeDateTimeFormatter.formatRelativeUnitsInPast(
    unitsDifference: Double,
    relativeUnit: RelativeDateTimeFormatter.RelativeUnit = RelativeDateTimeFormatter.RelativeUnit.DAYS
): String {
    // LAST gives past phrasing, e.g. 2.0 with DAYS in English formats as "2 days ago".
    return format(
        unitsDifference,
        RelativeDateTimeFormatter.Direction.LAST,
        relativeUnit
    )
}

/**
 * Format the date as [AbsoluteUnit.DAY] in relative to the present.
 *
 * For example, you might see expressions such as "today." Expected output "today"
 */
fun RelativeDateTimeFormatter.formatToday(): String {
    // THIS with DAY gives a word such as "today" rather than a number of units.
    return format(
        RelativeDateTimeFormatter.Direction.THIS,
        RelativeDateTimeFormatter.AbsoluteUnit.DAY
    )
}
