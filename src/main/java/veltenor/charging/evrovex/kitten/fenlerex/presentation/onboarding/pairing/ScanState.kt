/*
 * Sealed set of three singleton scanner states: error, hidden and reading.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.pairing

sealed interface ScanState {
    data object Error : ScanState
    data object Hidden : ScanState
    data object Reading : ScanState
}
