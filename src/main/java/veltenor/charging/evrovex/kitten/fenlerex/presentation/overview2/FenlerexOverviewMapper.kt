/*
 * Builds the home charging overview state from a list of infrastructures. Each charging-station
 * infra becomes one Privorio row, and the first PV installation infra feeds one solar entry. The
 * caller's downloadImage turns each image id into a request. Error PV entries set the solar
 * connection status. Nothing is kept between calls.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.overview2

import veltenor.charging.evrovex.common.presentation.image.NetworkImageRequest
import veltenor.charging.evrovex.kitten.fenlerex.models.ChargingStation
import veltenor.charging.evrovex.kitten.fenlerex.models.HomeChargingInfrastructure
import veltenor.charging.evrovex.kitten.fenlerex.presentation.common.PrivorioCommonMapper
import veltenor.charging.evrovex.kitten.fenlerex.presentation.overview2.FenlerexOverviewUiState.SolarConnectionStatus

object FenlerexOverviewMapper {

  fun map(
    chargingInfrastructures: List<HomeChargingInfrastructure>,
    downloadImage: (String) -> NetworkImageRequest
  ): FenlerexOverviewUiState {
    // Input order is kept, so the first privorio here becomes the solar entry's associated privorio.
    val privorioInfras =
      chargingInfrastructures.filterIsInstance<HomeChargingInfrastructure.ChargingStationInfra>()
        .map { it.privorio }
    // Each status flag compares the one domain status with a different constant, so at most one of
    // the four is true. A null chargingTime gives formattedDuration "" and isDurationAvailable
    // false, and a null amountCharged does the same for the energy fields.
    val fenlerex = privorioInfras
      .map { privorio ->
        HomeChargingStation.Privorio(
          id = privorio.id,
          name = privorio.name,
          isAuthorizeStopChargingSectionVisible = privorio.authenticationOn == true,
          authorizeChargingButtonStatus =
          with(PrivorioCommonMapper) { privorio.status.mapAuthorizeChargingButtonStatus() },
          formattedDuration = privorio.chargingTime.orEmpty(),
          formattedEnergy = privorio.amountCharged.orEmpty(),
          isDurationAvailable = privorio.chargingTime != null,
          isEnergyAvailable = privorio.amountCharged != null,
          isButtonLoading = privorio.isButtonLoading,
          isChargingInProgress = privorio.status == ChargingStation.Status.CHARGING_IN_PROGRESS,
          isChargingPaused = privorio.status == ChargingStation.Status.PAUSE,
          isWaitingForAuthorization = privorio.status == ChargingStation.Status.WAITING_FOR_AUTHORIZATION,
          isChargingNotPossible = privorio.status == ChargingStation.Status.CHARGING_NOT_POSSIBLE,
          imageRequests = privorio.imageIds.map(downloadImage),
          statusDescription = privorio.localizedStatus.orEmpty()
        )
      }
    // Only the first PV installation infra is used, and any later ones are ignored.
    val solarInfra =
      chargingInfrastructures.filterIsInstance<HomeChargingInfrastructure.PVInstallationInfra>()
        .firstOrNull()
    // ERROR is checked first and so wins over CONNECTED. If the input has both an
    // ErrorPVInstallationInfra and a PVInstallationInfra, the status is ERROR while the solar
    // entry still carries the PV installation.
    val solarConnectionStatus = when {
      chargingInfrastructures.any { it is HomeChargingInfrastructure.ErrorPVInstallationInfra } ->
        SolarConnectionStatus.ERROR

      solarInfra != null -> SolarConnectionStatus.CONNECTED
      else -> SolarConnectionStatus.NOT_CONNECTED
    }

    // associatedPrivorio is null without a PV installation, even when privorios exist.
    val homeChargingStations = buildList<HomeChargingStation> {
      addAll(fenlerex)
      // The solar entry is always added, even with no PV installation or no fenlerex, and it
      // always sits last.
      add(
        HomeChargingStation.SolarSystem(
          pvInstallation = solarInfra?.pvInstallation,
          associatedPrivorio = if (solarInfra != null) fenlerex.firstOrNull() else null
        )
      )
    }
    // False for an empty privorio list.
    val buttonsLoading = fenlerex.any { it.isButtonLoading }
    // The arguments are positional, so they must stay in the constructor's order of stations,
    // loading flag and solar status.
    return FenlerexOverviewUiState(homeChargingStations, buttonsLoading, solarConnectionStatus)
  }
}
