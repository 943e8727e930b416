/*
 * Renders a notched slider. It measures the first notch's text height, then passes the width,
 * notch size and that height to SliderContainer. All slider settings, the text measurer and a
 * remembered position go to SliderContainerContent. A preview composable stacks several such
 * sliders over the same selections, one for each odd notch index.
 */
package com.daldazo.ui.selection.slider

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.daldazo.ui.VwdTheme

@Composable
fun Slider(
    modifier: Modifier,
    notches: List<String>,
    enabled: Boolean = false,
    thumbSize: Dp = 25.dp,
    notchIndex: Int = 0,
    stepSize: Float = 0f,
    color: SliderColor = SliderColorSettings.MinimumChargeLevel,
    width: Dp = 40.dp,
    notchSize: Float = 5f,
    onValueChange: (String) -> Unit = {},
    label: String? = "",
    showLabel: Boolean = false
) {
    val fontFamilyResolver = LocalFontFamilyResolver.current
    val density = LocalDensity.current
    // Uses the ambient font resolver and density, but always measures text left-to-right.
    val textMeasurer = TextMeasurer(
        defaultFontFamilyResolver = fontFamilyResolver,
        defaultDensity = density,
        defaultLayoutDirection = LayoutDirection.Ltr
    )

    // Measure label height dynamically
    val labelHeight = notches.firstOrNull()?.let {
        // Pixel height of the first notch measured with the default text style; an empty notch
        // list gives 0, so no label height is passed to the container.
        textMeasurer.measure(it).size.height
    } ?: 0
    // Starts at 0f and survives recomposition; here it is only read and handed to the content.
    var sliderPosition by remember { mutableFloatStateOf(0f) }

    SliderContainer(
        modifier = modifier,
        width = width,
        notchSize = notchSize,
        labelHeight =labelHeight
    ) {
        SliderContainerContent(
            width = width,
            notches = notches,
            sliderColors = color,
            notchSize = notchSize,
            onValueChange = onValueChange,
            thumbSize = thumbSize,
            showLabel = showLabel,
            enabled =  enabled,
            label = label,
            indexOfInterest = notchIndex,
            textMeasurer = textMeasurer,
            stepSize= stepSize,
            sliderPosition = sliderPosition,

        )
    }


}
@Composable
fun SliderPreviewSection(
    selections: List<String>,
    color: SliderColor
) {
    Column(
        modifier = Modifier
            .background(VwdTheme.semColors.backgroundPrimary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Holds indices 0 until selections.size; with four selections, sliders are drawn only at
        // notch indices 1 and 3.
        val sliderIndices = List(selections.size) { index -> index }

        sliderIndices.forEach { index ->
            // Even indices other than 1 get no slider
            if (index != 1 && index % 2 == 0) {
            } else {
                // Other parameters keep their defaults, so each preview slider is disabled, hides
                // its label and discards value changes.
                Slider(
                    modifier = Modifier
                        .fillMaxWidth(),
                    notches = selections,
                    notchIndex = index,
                    color = color,
                    )
            }
        }

    }
}
