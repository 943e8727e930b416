/*
 * Holds index-aligned x and y lists for the power and state-of-charge curves, preformatted
 * fallback strings, and per-point timestamps.
 */
package veltenor.charging.evrovex.kitten.garvivia.presentation.details

data class PowerCurveUiData(
    val powerCurveX: List<Number>,
    val powerCurveY: List<Number>,
    val socCurveX: List<Number>,
    val socCurveY: List<Number>,
    val markerTimestamp: String,
    val currentPowerValue: String,
    val currentSocValue: String,
    val timestamps: List<String> = emptyList()
)
