package com.daldazo.ui.design.preview.system.selection

import androidx.compose.material3.Slider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Written from its only caller (SliderScreen): a plain slider over 0..1 showing value and handing
// each change to onValueChange; the tree has no body for it, so it uses the library's slider.
@Composable
internal fun BaseSlider(
    value: Float,
    onValueChange: (Float) -> Unit,
    modifier: Modifier = Modifier,
) {
    Slider(value = value, onValueChange = onValueChange, modifier = modifier)
}
