/*
 * Provides entry points for the power curve chart's main value, secondary value and timestamp
 * text. Each is built from the same PowerCurveUiData and an optional selected point.
 */
@file:JvmName("GarviViaDetailsMapperKt")

package veltenor.charging.evrovex.kitten.garvivia.presentation.details

import veltenor.charging.evrovex.common.presentation.charts.LineGraphPoint

/**
 * Top-level forwarders to PowerCurveFormattingUtils, exposed to Java as
 * GarviViaDetailsMapperKt. They add no logic of their own.
 */
fun formatPowerCurveMainValue(
  powerCurveData: PowerCurveUiData,
  selectedTabIndex: Int,
  selectedPoint: LineGraphPoint?
): String {
  // Arguments pass through in the same order, so a null selectedPoint reaches the utility
  // unchanged.
  return PowerCurveFormattingUtils.formatMainValue(powerCurveData, selectedTabIndex, selectedPoint)
}

fun formatPowerCurveSecondaryValue(
  powerCurveData: PowerCurveUiData,
  selectedTabIndex: Int,
  selectedPoint: LineGraphPoint?
): String {
  return PowerCurveFormattingUtils.formatSecondaryValue(powerCurveData, selectedTabIndex, selectedPoint)
}

fun formatPowerCurveTimestamp(
  powerCurveData: PowerCurveUiData,
  selectedPoint: LineGraphPoint?
): String {
  // Unlike the two value formatters, the timestamp takes no tab index.
  return PowerCurveFormattingUtils.formatTimestamp(powerCurveData, selectedPoint)
}
