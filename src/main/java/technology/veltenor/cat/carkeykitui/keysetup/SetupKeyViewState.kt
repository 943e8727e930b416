package technology.veltenor.cat.carkeykitui.keysetup

import technology.veltenor.cat.carkeykit.common.CarKeyKitError

/**
 * An immutable snapshot representing the current state of the key setup screen.
 */
data class SetupKeyViewState(
    /**
     * Whether pairing is currently in progress.
     */
    val isPairingInProgress: Boolean,

    /**
     * The most recent error or null if no error occurred.
     */
    val lastPairingError: CarKeyKitError?,

    /**
     * Whether pairing has completed successfully.
     */
    val showPairingSuccessful: Boolean
)
