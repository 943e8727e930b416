/*
 * Pairs a numeric temperature with its display text and an optional suffix; the degree sign shows
 * unless showDegreeSign is set false.
 */
package com.daldazo.domain.models.climate

data class TemperatureRepresentation(val value: Float, val temperatureString: String, val suffix: String?, val showDegreeSign: Boolean = true)
