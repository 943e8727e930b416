/*
 * Supplies preview inputs that pair label lists of different lengths with each value of the colour
 * flag. Previews can then render the slider with 2, 4, 6 and 11 notches.
 */
package com.daldazo.ui.selection.slider

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/**
 * This is mostly to show all the scenarios that the slider can show and compose UI it properly.
 */
class SampleSectionProvider : PreviewParameterProvider<SampleSectionProvider.PreviewParameter> {
    val twoStops = listOf("20%", "30%")
    val fourStops = listOf("20%", "30%", "40%", "50%")
    val sixStops = listOf("50%", "60%", "70%", "80%", "90%", "100%")
    /**
     * Produces eleven labels, from "0 %" to "100 %", with a space before each percent sign.
     */
    val elevenStops = (0..10).map { "${it * 10} %" }
    /**
     * Each label list appears twice, first with the flag set to true and then to false, giving
     * eight preview cases.
     */
    override val values =
        sequenceOf(
            PreviewParameter(selections = twoStops, true),
            PreviewParameter(selections = twoStops, false),
            PreviewParameter(selections = fourStops, true),
            PreviewParameter(selections = fourStops, false),
            PreviewParameter(selections = sixStops, true),
            PreviewParameter(selections = sixStops, false),
            PreviewParameter(selections = elevenStops, true),
            PreviewParameter(selections = elevenStops, false)
        )

    data class PreviewParameter(val selections: List<String>, val isMinColor: Boolean)
}
