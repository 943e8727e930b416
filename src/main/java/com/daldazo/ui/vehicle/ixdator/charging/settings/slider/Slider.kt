package com.daldazo.ui.vehicle.ixdator.charging.settings.slider

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * It is the main function for creating the slider and draw the thumb indicator/line slider/notches components
 *
 * @param modifier Styling of the slider
 * @param notches This is a list of the notches which will be show in slider
 * @param isEnabled Will indicate if thumb indicator could be change the position or not
 * @param thumbSize Size of the thumb indicator
 * @param selectedIndex This index will indicate which is the actual notch selected in the slider
 * @param progress Total of progress for the main line for slider
 * @param sliderColors All the colors of the slider
 * @param boxWidth The width of a notch
 * @param trackHeight The height of the slider Line Base
 * @param onValueChange Action which is call if some change is produce in the selected value in the notches slider
 * @param unit Unit text of the slider values
 */
@Composable
fun Slider(
    modifier: Modifier,
    notches: List<String>,
    isEnabled: Boolean = false,
    thumbSize: Dp = 25.dp,
    selectedIndex: Int = 0,
    progress: Float = 0f,
    sliderColors: SliderColor = SliderColorSettings.getMinimumChargeLevel(),
    boxWidth: Dp = 40.dp,
    trackHeight: Float = 5f,
    onValueChange: ((String) -> Unit) = {},
    unit: String = ""
) {

    // Built on every recomposition from the current font resolver and density, with left-to-right
    // layout fixed.
    val textMeasurer = TextMeasurer(
        LocalFontFamilyResolver.current,
        LocalDensity.current,
        LayoutDirection.Ltr
    )
    // Stays 0 when notches is empty; otherwise only the first label is measured, in pixels, and
    // used for every label.
    var textHeight = 0

    notches.firstOrNull()?.let {
        val layoutResult =
            textMeasurer.measure(it)
        textHeight = layoutResult.size.height
    }


    SliderContainer(modifier, boxWidth, trackHeight, textHeight) {
        // For 11 notches at 40dp this is 440dp. The track runs 400dp, from the centre of the first
        // box to the centre of the last.
        val sliderWidth = (notches.size).times(boxWidth)
        val computeSliderWidth = sliderWidth - boxWidth
        val computeBoxWidth = boxWidth.div(2)

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(30.dp)
        ) {
            // The clip keeps the selected line within the track when index plus progress exceeds
            // the last notch.
            Canvas(
                modifier = Modifier
                    .padding(start = computeBoxWidth)
                    .width(computeSliderWidth)
                    .fillMaxHeight()
                    .clip(shape = RectangleShape),
                onDraw = {
                    track(size.width, sliderColors)

                    // Selected part of the track, up to the thumb position
                    drawLine(
                        sliderColors.trackColorSelected,
                        Offset(0f, center.y),
                        Offset((boxWidth.toPx() * selectedIndex) + (boxWidth.toPx() * progress), center.y),
                        strokeWidth = trackHeight
                    )
                })
        }
        Canvas(
            modifier = Modifier
                .height(trackHeight.dp)
                .fillMaxWidth()
        ) {
            // Notch marks are drawn at boxWidth / 2 + boxWidth × index from this canvas's left edge:
            // 20dp, 60dp and so on. One mark is drawn per label.
            notches.forEachIndexed { index, _ ->
                drawRoundRect(
                    color = sliderColors.notchesColor(),
                    topLeft = Offset((computeBoxWidth.toPx() + (boxWidth.toPx() * index)), y = 0.dp.toPx()),
                    cornerRadius = CornerRadius(100F),
                    size = Size(2.dp.toPx(), trackHeight),
                )
            }

        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(thumbSize)
        ) {
            // The thumb is centred on the selected line's end, offset by half a box plus
            // boxWidth × (selectedIndex + progress).
            Canvas(
                modifier = Modifier
                    .padding(
                        start = computeBoxWidth + (boxWidth.times(((selectedIndex) + (progress)))) - thumbSize.div(2),
                        top = 0.dp
                    )
                    .size(thumbSize)
            ) {
                drawCircle(sliderColors.trackColorSelected)
            }

        }

        // With no notches, no label row is added, and textHeight stays 0 for the container.
        if (notches.isNotEmpty()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(with(LocalDensity.current) { textHeight.toDp() }),
            ){
                // Labels can be scrolled only when isEnabled is true.
                LazyRow(modifier = Modifier
                    .fillMaxWidth(),
                    userScrollEnabled = isEnabled
                    ) {
                        itemsIndexed(notches) { _, item: String ->
                            Row(
                                modifier = Modifier
                                    .width(boxWidth)
                                    .wrapContentHeight()
                            ) {
                                Text(
                                modifier = Modifier.fillMaxWidth(),
                                text = item,
                                textAlign = TextAlign.Center,
                            )
                        }
                    }
                }
            }
        }
    }
}

@Preview
@Composable
fun SliderPreview() {
    // Two lists of different lengths show how the track and notch widths scale with the notch
    // count.
    val notches = listOf("0%", "10%", "20%", "30%", "40%", "50%", "60%", "70%", "80%", "90%", "100%")
    val shortNotches = listOf("0%", "10%", "20%", "30%", "40%", "50%", "60%", "70%", "80%")

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Slider(
            modifier = Modifier
                .fillMaxWidth(0.7f)
                .background(Color.White),
            notches = notches,
            isEnabled = false
        )
        Slider(
            modifier = Modifier
                .fillMaxWidth(0.7f)
                .background(Color.White),
            notches = shortNotches,
            isEnabled = false
        )
    }
}
