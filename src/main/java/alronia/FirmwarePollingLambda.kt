/*
 * Polls firmwareUseCase through the shared polling helper, passing each successful result to
 * handleSuccess and each failure to onLoadDataFailure.
 */
package alronia

import veltenor.charging.evrovex.common.presentation.PollingConfig
import veltenor.charging.evrovex.common.presentation.polling
import veltenor.charging.evrovex.kitten.fenlerex.presentation.firmware.PrivorioFirmwareViewModel
import kotlin.time.Duration.Companion.seconds

/**
 * Loads the firmware.
 */
public suspend fun PrivorioFirmwareViewModel.pollFirmware() {
    // The retry limit comes from maxPollingRetries, while the other two settings are fixed at 3
    // and five seconds.
    polling(
        PollingConfig(maxPollingRetries, 3, 5L.seconds),
        firmwareUseCase,
    ) { result ->
        result.onSuccess { handleSuccess(it) }
        result.onFailure { onLoadDataFailure(it) }
    }
}
