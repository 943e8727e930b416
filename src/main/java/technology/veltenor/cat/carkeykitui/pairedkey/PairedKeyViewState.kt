/*
 * Holds an unpairing state together with an optional last error.
 */
package technology.veltenor.cat.carkeykitui.pairedkey

import technology.veltenor.cat.carkeykit.common.CarKeyKitError

data class PairedKeyViewState(
    val unpairingState: UnpairingState,
    val lastError: CarKeyKitError?
)
