/*
 * Lays out slider content in a column of fixed height, centered on both axes. The content runs
 * inside a BoxWithConstraints, so it can read the width that is left after the horizontal padding.
 */
package com.daldazo.ui.selection.slider

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
internal fun SliderContainer(
    modifier: Modifier,
    offset: Dp,
    horizontalPadding: Float,
    baseHeight: Int,
    content: @Composable BoxWithConstraintsScope.() -> Unit
) {
    // The height is baseHeight in dp plus offset. For example, a baseHeight of 40 and an offset of
    // 8.dp give 48.dp.
    Column(
        modifier = modifier.height(baseHeight.dp + offset),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The padding is applied outside the box, so the content's constraints exclude it. For
        // example, a horizontalPadding of 16f removes 32.dp from maxWidth.
        BoxWithConstraints(
            modifier = Modifier.padding(horizontal = horizontalPadding.dp),
            contentAlignment = Alignment.Center,
            content = content
        )
    }
}
