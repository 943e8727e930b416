package veltenor.charging.evrovex.kitten.fenlerex.presentation.overview2

/**
 * The home charging overview: every privorio, then the solar entry; whether a privorio button is
 * loading; and how the solar installation is connected.
 */
data class FenlerexOverviewUiState(
    val homeChargingStations: List<HomeChargingStation>,
    val buttonsLoading: Boolean,
    val solarConnectionStatus: SolarConnectionStatus,
) {
    enum class SolarConnectionStatus {
        CONNECTED,
        NOT_CONNECTED,
        ERROR,
    }
}
