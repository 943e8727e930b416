/*
 * Turns a selected chart point into display strings for a two-tab power and state-of-charge chart.
 * Tab 0 shows the point's y as kW and looks up the matching state of charge by x, while tab 1 does
 * the reverse. With no point or no exact x match, each method uses the preformatted strings in
 * PowerCurveUiData.
 */
package veltenor.charging.evrovex.kitten.garvivia.presentation.details

import veltenor.charging.evrovex.common.presentation.charts.LineGraphPoint
import java.util.Locale

object PowerCurveFormattingUtils {

    fun formatMainValue(
        powerCurveData: PowerCurveUiData,
        selectedTabIndex: Int,
        selectedPoint: LineGraphPoint?
    ): String {
        val powerPointY = selectedPoint?.y
        return when (selectedTabIndex) {
            // With no selected point the stored current value is shown; for example y = 11.456
            // becomes "11.46 kW", with the decimal separator taken from the default locale.
            0 -> powerPointY?.let { yNumber ->
                val yDouble = yNumber.toDouble()
                String.format(Locale.getDefault(), "%.2f kW", yDouble)
            } ?: powerCurveData.currentPowerValue

            1 -> powerPointY?.let { ySocNumber ->
                val ySocDouble = ySocNumber.toDouble()
                String.format(Locale.getDefault(), "%.2f%%", ySocDouble)
            } ?: powerCurveData.currentSocValue

            else -> ""
        }
    }

    fun formatSecondaryValue(
        powerCurveData: PowerCurveUiData,
        selectedTabIndex: Int,
        selectedPoint: LineGraphPoint?
    ): String {
        return when (selectedTabIndex) {
            // The point's x is matched in socCurveX; for example x = 3 with socCurveX [1, 3] and
            // socCurveY [20, 25] gives "25.00%".
            0 -> selectedPoint?.x?.let { xPos ->
                mapXValueToCorrectY(
                    xValue = xPos,
                    xValues = powerCurveData.socCurveX,
                    yValues = powerCurveData.socCurveY,
                    unit = "%"
                )
            } ?: powerCurveData.currentSocValue

            1 -> selectedPoint?.x?.let { xPos ->
                mapXValueToCorrectY(
                    xValue = xPos,
                    xValues = powerCurveData.powerCurveX,
                    yValues = powerCurveData.powerCurveY,
                    unit = "kW"
                )
            } ?: powerCurveData.currentPowerValue

            else -> ""
        }
    }

    fun formatTimestamp(
        powerCurveData: PowerCurveUiData,
        selectedPoint: LineGraphPoint?
    ): String {
        // The index always comes from powerCurveX on either tab, so an empty timestamps list
        // always yields markerTimestamp.
        return selectedPoint?.x?.let { xPos ->
            val index = indexOfValue(
                powerCurveData.powerCurveX,
                xPos
            )
            if (index != -1 && index < powerCurveData.timestamps.size) {
                powerCurveData.timestamps[index]
            } else {
                powerCurveData.markerTimestamp
            }
        } ?: powerCurveData.markerTimestamp
    }

    /**
     * Matches by exact Double equality, so Int 3 matches 3.0 but not 2.9999; returns the first
     * match or -1.
     */
    private fun indexOfValue(list: List<Number>, value: Number): Int =
        list.indexOfFirst { it.toDouble() == value.toDouble() }

    // Returns null when no matching y value exists, so callers fall back to the current value.
    private fun mapXValueToCorrectY(
        xValue: Number,
        xValues: List<Number>,
        yValues: List<Number>,
        unit: String
    ): String? {
        val idx = indexOfValue(xValues, xValue)
        // The size check covers a y list shorter than its x list.
        return if (idx != -1 && idx < yValues.size) {
            val yValue = yValues[idx].toDouble()
            when (unit) {
                "%" -> String.format(Locale.getDefault(), "%.2f%%", yValue)
                "kW" -> String.format(Locale.getDefault(), "%.2f kW", yValue)
                else -> ""
            }
        } else null
    }
}
