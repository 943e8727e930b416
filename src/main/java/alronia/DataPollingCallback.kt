package alronia

import veltenor.charging.evrovex.kitten.fenlerex.presentation.firmware.PrivorioFirmwareViewModel

/**
 * Loads the data.
 */
public fun PrivorioFirmwareViewModel.retryLoadData() {
    loadData()
}

/**
 * Stops the data polling.
 */
public fun PrivorioFirmwareViewModel.onPageDisappear() {
    // Cancels by the DATA_POLLING_TAG key, which polling must run under.
    relaunchScope.cancel("DATA_POLLING_TAG")
}
