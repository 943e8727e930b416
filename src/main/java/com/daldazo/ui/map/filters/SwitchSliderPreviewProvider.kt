/*
 * Supplies Compose previews with two SwitchSliderState values, so one preview is rendered per
 * value.
 */
package com.daldazo.ui.map.filters

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/**
 * Preview data provider for [SwitchSliderState] values.
 */
class SwitchSliderPreviewProvider : PreviewParameterProvider<SwitchSliderState> {
    private val states = sequenceOf(
        SwitchSliderState.GasStations,
        SwitchSliderState.CPoi
    )

    override val values = states
    /**
     * Counting walks the sequence once and gives 2.
     */
    override val count = states.count()
}
