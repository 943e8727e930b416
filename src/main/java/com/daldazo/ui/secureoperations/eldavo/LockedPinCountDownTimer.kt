/*
 * Counts down a PIN lock in one-second steps, writing the remaining time into the ViewModel's
 * state on each tick and reloading the PIN state when time runs out.
 */
package com.daldazo.ui.secureoperations.eldavo

import android.os.CountDownTimer
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class LockedPinCountDownTimer(
    millisInFuture: Long,
    private val viewModel: EldaVoViewModel,
    private val state: EldaVoViewState
) : CountDownTimer(millisInFuture, SECOND_IN_MILLI) {

    /**
     * Remaining seconds are truncated, so 29400 ms left shows 29. Each tick copies the original
     * locked state rather than the latest one.
     */
    override fun onTick(millisUntilFinished: Long) {
        val newState = state.copy(
            tryAgainText = viewModel.eldaVoMapper.toTimeTillUnlockText(
                (millisUntilFinished / SECOND_IN_MILLI).toInt()
            )
        )
        viewModel.mutableViewState.value = newState
    }

    /**
     * Reloads with autoStartBiometric false, so the prompt does not start on its own after a lock
     * ends.
     */
    override fun onFinish() {
        viewModel.viewModelScope.launch { viewModel.loadInitialState(autoStartBiometric = false) }
    }
}
