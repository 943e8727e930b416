/*
 * Defines the rows of the home charging overview as a sealed hierarchy of immutable data classes.
 * One class describes the solar system and one describes each charging station, so a `when` over a
 * row can cover every case.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.overview2

import veltenor.charging.evrovex.common.presentation.image.NetworkImageRequest
import veltenor.charging.evrovex.kitten.fenlerex.models.PVInstallation
import veltenor.charging.evrovex.kitten.fenlerex.presentation.common.AuthorizeChargingButtonStatus

/**
 * The list built by FenlerexOverviewMapper holds every privorio first, then exactly one
 * SolarSystem entry.
 */
sealed class HomeChargingStation {

  /**
   * pvInstallation is null when the mapper found no PV installation infra. associatedPrivorio is
   * then also null.
   */
  data class SolarSystem(
    val pvInstallation: PVInstallation?,
    val associatedPrivorio: Privorio?
  ) : HomeChargingStation()

  /**
   * Each formatted string is empty whenever its matching availability flag is false.
   */
  data class Privorio(
    val id: String,
    val name: String,
    val isAuthorizeStopChargingSectionVisible: Boolean,
    val authorizeChargingButtonStatus: AuthorizeChargingButtonStatus,
    val formattedDuration: String,
    val formattedEnergy: String,
    val isEnergyAvailable: Boolean,
    val isDurationAvailable: Boolean,
    val isChargingInProgress: Boolean,
    val isChargingPaused: Boolean,
    val isWaitingForAuthorization: Boolean,
    val isChargingNotPossible: Boolean,
    val statusDescription: String,
    val imageRequests: List<NetworkImageRequest>,
    val isButtonLoading: Boolean = false
  ) : HomeChargingStation()
}
