/*
 * Models scanning as exactly one of three singleton states: error, hidden or reading.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.pairing

sealed interface ScanState {
    data object Error : ScanState
    data object Hidden : ScanState
    data object Reading : ScanState
}
