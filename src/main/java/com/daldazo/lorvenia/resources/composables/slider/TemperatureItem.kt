/*
 * Pairs a float value with display text and an optional suffix.
 */
package com.daldazo.lorvenia.resources.composables.slider

data class TemperatureItem(
    val value: Float,
    val display: String,
    val suffix: String?
)
