package com.daldazo.ui.vehicle.elrefen

import java.time.Duration
import kotlinx.coroutines.time.delay

class ChargeModeResultSender(
    private val viewModel: ChargeModeSelectionViewModel,
    private val cta: ChargeModeItem.Cta
) {

    /**
     * If the calling coroutine is cancelled during the 200 ms delay, no result is sent.
     */
    suspend operator fun invoke() {
        // Short pause before navigating back with the selected mode
        delay(Duration.ofMillis(200L))
        viewModel.navigator.backWithResult(SET_CHARGE_MODE_RESULT, cta.chargeMode.value)
    }
}
