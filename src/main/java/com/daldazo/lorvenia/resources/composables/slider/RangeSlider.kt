/*
 * Wraps RangeSliderBox in a composable that turns its Dp and Color arguments into raw numbers. It
 * also hands RangeSliderBox the BoxWithConstraints scope. A preview draws it inside VwdTheme at
 * each size that BoxSizeConfigProvider supplies.
 */
package com.daldazo.lorvenia.resources.composables.slider

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.animation.pager.RangeSliderBox
import com.daldazo.lorvenia.resources.theme.VwdTheme

/**
 * Renders once per provided config, for example a 130 by 130 dp box and a 200 by 170 dp box.
 */
@Preview
@Composable
fun PreviewRangeSlider(
    @PreviewParameter(BoxSizeConfigProvider::class) config: BoxSizeConfig
) {
    VwdTheme {
        RangeSlider(
            modifier = Modifier.size(config.width.dp, config.height.dp),
            strokeWidth = 2.dp,
            inactiveColor = Color.LightGray,
            activeColor = Color.Red,
            trackHeight = 3.dp,
            thumbColor = Color.Green,
            haloWidth = 12.dp,
            haloColor = Color.White
        )
    }
}

/**
 * minValue is passed on as the start percent.
 */
@Composable
fun RangeSlider(
    modifier: Modifier = Modifier,
    strokeWidth: Dp = 2.dp,
    inactiveColor: Color = Color.LightGray,
    activeColor: Color = Color.Red,
    trackHeight: Dp = 3.dp,
    thumbColor: Color = Color.Green,
    minValue: Float = 0f,
    endPercent: Float = 0f,
    haloWidth: Dp = 0.dp,
    haloColor: Color = Color.Unspecified,
    showThumbs: Boolean = true
) {
    BoxWithConstraints(modifier = modifier) {
        // Passes each Dp as its plain dp number, so 2.dp becomes 2f and not pixels. Passes each
        // Color's packed ULong bits as a Long. The result of RangeSliderBox(...) is then called
        // with this scope.
        RangeSliderBox(
            startPercent = minValue,
            endPercent = endPercent,
            trackColor = inactiveColor.value.toLong(),
            strokeWidth = strokeWidth.value,
            activeColor = activeColor.value.toLong(),
            showThumbs = showThumbs,
            thumbRadius = trackHeight.value,
            haloWidth = haloWidth.value,
            haloColor = haloColor.value.toLong(),
            thumbColor = thumbColor.value.toLong()
        )(this)
    }
}
