package technology.veltenor.cat.navigation.domain.routing

import java.io.Serializable

/**
 * Java serialization needs every non-null field value to be serializable too, including the
 * payment options, location, stop type and Percent. The lists default to empty rather than null,
 * so consumers can iterate without null checks.
 */
data class ChargingInformationAtEndOfLeg(
    val chargingConnectionInfo: ChargingConnectionInfo?,

    /**
     * This field only contains valid information if the legs's [RoutingWaypoint.type] is set to [WaypointType.CHARGING_STATION]
     *
     * Target level of charge in kWh. This attribute does not describe the energy level currently stored in the battery.
     */
    val targetSoCInkWh: Double?,

    /**
     * This field only contains valid information if the legs's [RoutingWaypoint.type] is set to [WaypointType.CHARGING_STATION]
     *
     * Charging time in seconds
     */
    val chargingTimeInSeconds: Int?,
    /**
     * ParkUuid for later updating the chosen parks (UUID if park is in park-store, empty if not)
     */
    val chargingParkUuid: String?,
    /**
     * Branded name of the charging park provider
     */
    val chargingParkName: String?,
    val chargingParkPaymentOptions: List<ChargingParkPaymentOption> = emptyList(),
    /**
     * Locale-aware point of interest identifier
     */
    val chargingParkPoiId: String?,
    /**
     * Unique category identifiers of the charging park
     */
    val chargingParkCategoryIds: List<Int> = emptyList(),
    val chargingParkLocation: ChargingParkLocation?,
    /**
     * Real FCP power output with potential constraints. This attribute does not describe the max. capabilities of the charging park.
     */
    val chargingParkPowerInkW: Double?,
    val chargingStopType: ChargingStopType?,
    val chargingParkOperatorName: String?,
    val targetSoC: Percent?
) : Serializable {
    /**
     * This empty companion lets extension functions, such as factories or sample builders, be
     * declared as ChargingInformationAtEndOfLeg.something().
     */
    companion object
}
