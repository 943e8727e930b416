/*
 * User actions on the details screen; both run the same deletion.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.solarsystemdetails

sealed class SolarSystemDetailsUiEvent {
    data object OnRetry : SolarSystemDetailsUiEvent()
    data object OnDelete : SolarSystemDetailsUiEvent()
}
