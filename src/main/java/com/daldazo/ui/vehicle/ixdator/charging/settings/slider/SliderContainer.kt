/*
 * Places slider content in a column whose height is baseHeight plus extraHeight, centred both
 * ways. The content sits in a horizontally padded BoxWithConstraints, so it can read its available
 * width from the constraints scope.
 */
package com.daldazo.ui.vehicle.ixdator.charging.settings.slider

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
fun SliderContainer(
    modifier: Modifier,
    extraHeight: Dp,
    horizontalPadding: Float,
    baseHeight: Int,
    content: @Composable BoxWithConstraintsScope.() -> Unit,
) {
    Column(
        modifier = modifier.height(baseHeight.dp + extraHeight),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        BoxWithConstraints(
            modifier = Modifier
                .padding(horizontal = horizontalPadding.dp),
            contentAlignment = Alignment.Center
        ) {
            content()
        }
    }
}
