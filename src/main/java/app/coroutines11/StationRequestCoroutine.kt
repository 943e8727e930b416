/*
 * Maps an integer kind to a bridge call for one station and returns that call's result unchanged,
 * widened to Result<Any?>.
 */
package app.coroutines11

import veltenor.charging.evrovex.kitten.fenlerex.network.FenlerexBffBridge

// Runs one bridge request for [stationId]; several kinds share the same request.
class StationRequestCoroutine(
    private val bridge: FenlerexBffBridge,
    private val stationId: String,
    private val kind: Int,
) {

    /**
     * Kinds 0 to 3, 7 and 9 fetch the station, 4 and 8 the firmware, 5 the home infrastructure and
     * 6 the location; any other kind, negatives included, falls back to the firmware call.
     */
    suspend operator fun invoke(): Result<Any?> = when (kind) {
        0 -> bridge.getChargingStation(stationId)
        1 -> bridge.getChargingStation(stationId)
        2 -> bridge.getChargingStation(stationId)
        3 -> bridge.getChargingStation(stationId)
        4 -> bridge.getChargingStationFirmware(stationId)
        5 -> bridge.getHomeChargingInfrastructure(stationId)
        6 -> bridge.getChargingStationLocation(stationId)
        7 -> bridge.getChargingStation(stationId)
        8 -> bridge.getChargingStationFirmware(stationId)
        9 -> bridge.getChargingStation(stationId)
        else -> bridge.getChargingStationFirmware(stationId)
    }
}
