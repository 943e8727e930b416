/*
 * Carries the solar system that the view model wraps as content state.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.solarsystemdetails

import veltenor.charging.evrovex.kitten.fenlerex.presentation.overview2.HomeChargingStation

data class SolarSystemDetailsUIState(
    val solarSystem: HomeChargingStation.SolarSystem
)
