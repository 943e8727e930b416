/*
 * Events the azimuth step's UI sends to its view model: a new azimuth choice, or a click on next
 * or back.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar.azimuth

import veltenor.charging.evrovex.kitten.fenlerex.models.PVInstallation

sealed interface SetAzimuthScreenUiEvent {
    data class OnAzimuthChanged(val azimuth: PVInstallation.Azimuth) : SetAzimuthScreenUiEvent
    data object OnNextClicked : SetAzimuthScreenUiEvent
    data object OnBackClicked : SetAzimuthScreenUiEvent
}
