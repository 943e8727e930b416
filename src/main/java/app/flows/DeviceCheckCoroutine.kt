/*
 * Runs one of three device-check steps, chosen by kind: push registration then an eligibility
 * check (0), hardware setup (1), or observation of combined repository states (any other value).
 * After kind 1 sets up the hardware, it launches a kind-0 instance on the IO dispatcher only if
 * the hardware is available, so eligibility is checked only after that.
 */
package app.flows

import app.coroutines.DispatchingCollector
import com.daldazo.dky.plugin.mdm.viewmodel.DeviceCheckViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal class DeviceCheckCoroutine(private val model: DeviceCheckViewModel, private val kind: Int) {
    private suspend fun registerPushAndCheckEligibility() {
        val pushEnabled = model.pushRepository.pushState.value.value;
        if (!pushEnabled) {
            // When push is already on, registration is skipped; when registration fails, the
            // eligibility check does not run.
            if (!model.pushRepository.registerPush()) return;
        }
        model.mdmRepository.checkEligibility();
    }

    private suspend fun initHardwareAndCheck() {
        // notify when the NFC reader is not available
        if (!model.nfcStatusService.isNfcAvailable()) {
            model.nfcDialogChannel.send(Unit)
        }
        // initialize the hardware if it is not available yet
        if (!model.mdmRepository.mdmState.value.hardwareAvailable) {
            model.mdmRepository.initHardware();
        }
        // The state is read again after the optional initHardware call, using the first emission
        // of currentState, rather than reusing the value checked above.
        val hardwareAvailable =
            model.mdmRepository.currentState.first().hardwareAvailable
        if (hardwareAvailable) {
            model.coroutineScope.launch(Dispatchers.IO) {
                DeviceCheckCoroutine(model, 0).run();
            }
        }
    }

    private suspend fun observeStates() {
        // Once all three flows have emitted, each new value from any of them yields a new combined
        // value.
        val both = combine(
            model.mdmRepository.mdmState,
            model.pushRepository.pushState,
            model.vasRepository.vasState,
            DefinitionLambda(model, 0)
        )
        both.collect(DispatchingCollector(model, 7))
    }

    // Runs the device-check step selected by kind.
    suspend fun run() = when (kind) {
        0 -> registerPushAndCheckEligibility()
        1 -> initHardwareAndCheck()
        else -> observeStates()
    }
}
