/*
 * Commits a plain slider row once a touch on the slider ends, so only the final value of a drag
 * reaches onValueCommitted.
 */
package com.daldazo.ui.vehicle.ixdator.charging.settings

import com.google.android.material.slider.Slider
import com.daldazo.lib.ui.recyclerviewadapter.TypedViewHolder
import com.daldazo.lorvenia.resources.views.slider.GradientSlider

class SliderTouchListener(
    private val onValueCommitted: (ChargingLocationSettingItem) -> Unit,
    private val holder: TypedViewHolder
) : Slider.OnSliderTouchListener {
    override fun onStartTrackingTouch(slider: Slider) = Unit
    override fun onStopTrackingTouch(slider: Slider) {
        // Only progress changes in the copy, and it is taken from validValue; the casts require
        // SliderItem data and a GradientSlider.
        onValueCommitted(
            (holder.data as ChargingLocationSettingItem.SliderItem).copy(
                progress = (slider as GradientSlider).validValue
            )
        )
    }
}
