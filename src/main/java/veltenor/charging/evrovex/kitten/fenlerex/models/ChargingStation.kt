package veltenor.charging.evrovex.kitten.fenlerex.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * A home charging station (wallbox) of the user with its current charging state. The formatted
 * texts come localized from the backend; [isButtonLoading] is app-side state only.
 */
@Serializable
data class ChargingStation(
    val id: String,
    val name: String,
    val status: Status,
    val localizedStatus: String? = null,
    val description: ChargingStationDescription? = null,
    val sessionID: String? = null,
    val formattedStartDateTime: String? = null,
    val formattedAuthentication: String? = null,
    val chargingTime: String? = null,
    val amountCharged: String? = null,
    val imageIds: List<String> = emptyList(),
    val authenticationOn: Boolean? = null,
    val formattedAddress: String? = null,
    val pvForecastCharging: PvForecastCharging? = null,
    val privorioAppHyperlink: PrivorioAppHyperlink? = null,
) {
    /**
     * Set while a start/stop request for this station runs; never sent or received.
     */
    @Transient
    var isButtonLoading: Boolean = false

    /**
     * The authentication mode can only be switched when the station reports one.
     */
    fun isAuthenticationChangeAllowed(): Boolean = authenticationOn != null

    @Serializable
    enum class Status {
        AVAILABLE,
        CHARGING_IN_PROGRESS,
        CHARGING_NOT_POSSIBLE,
        CHARGING_PROCESS_FINISHED,
        PAUSE,
        READY_FOR_CHARGING,
        UNKNOWN,
        WAITING_FOR_AUTHORIZATION,
        WAITING_FOR_CHARGING
    }
}
