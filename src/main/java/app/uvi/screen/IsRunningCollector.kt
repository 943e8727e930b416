/*
 * Copies each Boolean emitted by a flow into the view model's state as its isRunning flag, logging
 * the value before the update.
 */
package app.uvi.screen

import com.daldazo.lorvenia.uvi.ui.development.UviViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import timber.log.Timber

class IsRunningCollector(val model: UviViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(
        value: Boolean,
    ) {
        Timber.tag("uviDebug").w("isRunningFlow.collect $value")
        model.mutableUviState.update { it.copy(isRunning = value) }
    }
}
