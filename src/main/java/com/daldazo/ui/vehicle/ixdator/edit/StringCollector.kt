package com.daldazo.ui.vehicle.ixdator.edit

import com.daldazo.common.translations.R
import com.daldazo.domain.models.vehicle.ixdator.IxdaTor
import kotlinx.coroutines.flow.FlowCollector

class StringCollector (
    private val collector: FlowCollector<String>,
    private val model: EditIxdaTorViewModel
): FlowCollector<Boolean>{
    /**
     * selectedTimer is read on every emission, so a later selection change affects later strings.
     * Only false with a TorneTo picks the repeats text.
     */
    override suspend fun emit(profile: Boolean) {
        collector.emit(if (!profile && model.selectedTimer is IxdaTor.TorneTo) {
            model.resources.string(R.string.departure_times_timer_repeats_settings_text)
        }else{
            model.resources.string(R.string.departure_timer_subscreen_text_clima_and_or_charging)
        })
    }
}
