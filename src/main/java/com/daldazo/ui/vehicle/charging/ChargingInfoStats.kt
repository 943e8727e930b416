package com.daldazo.ui.vehicle.charging

/** One charging statistic as the range modal shows it: its text and the test tag of that text. */
data class ChargingInfoStats(
    val text: String,
    val testTag: String,
)
