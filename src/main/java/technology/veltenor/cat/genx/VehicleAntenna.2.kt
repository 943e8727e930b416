package technology.veltenor.cat.genx

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import technology.veltenor.cat.beaconscanner.BeaconProximity

/**
 * Returns a [Flow] that emits the [BeaconProximity] of the found pairing beacon. May be null if not found.
 *
 * @see [VehicleAntenna.foundBeacons]
 */
@OptIn(ExperimentalCoroutinesApi::class)
public val VehicleAntenna.foundPairingBeacon: Flow<BeaconProximity?>
    get() = foundBeacons.mapLatest { proximities ->
        proximities.find {
            // Entries with Unknown proximity are skipped, so a beacon seen only as Unknown yields
            // null, the same as not found. If several entries share the UUID, the first in list
            // order wins.
            it !is BeaconProximity.Unknown && it.beacon.proximityUUID == VehicleManager.pairingBeaconUUID
        }
    }

/**
 * Returns a [Flow] that emits the [BeaconProximity] of the found standard beacon. May be null if not found.
 *
 * @see [VehicleAntenna.foundBeacons]
 */
@OptIn(ExperimentalCoroutinesApi::class)
public val VehicleAntenna.foundStandardBeacon: Flow<BeaconProximity?>
    get() = foundBeacons.mapLatest { proximities ->
        proximities.find {
            // Same rule as the pairing beacon: Unknown entries count as not found.
            // foundStandardOrLegacyBeacon falls back to the legacy beacon only when this yields
            // null.
            it !is BeaconProximity.Unknown && it.beacon.proximityUUID == VehicleManager.standardBeaconUUID
        }
    }

/**
 * Returns a [Flow] that emits the [BeaconProximity] of the found legacy beacon. May be null if not found.
 *
 * @see [VehicleAntenna.foundBeacons]
 */
@OptIn(ExperimentalCoroutinesApi::class)
public val VehicleAntenna.foundLegacyBeacon: Flow<BeaconProximity?>
    get() = foundBeacons.mapLatest { proximities ->
        proximities.find {
            // Unknown entries are skipped here too, so an Unknown legacy beacon never stands in
            // for a missing standard one.
            it !is BeaconProximity.Unknown && it.beacon.proximityUUID == VehicleManager.legacyBeaconUUID
        }
    }

/**
 * Returns a [Flow] that emits the [BeaconProximity] of the found alert beacon. May be null if not found.
 *
 * @see [VehicleAntenna.foundBeacons]
 */
@OptIn(ExperimentalCoroutinesApi::class)
public val VehicleAntenna.foundAlertBeacon: Flow<BeaconProximity?>
    get() = foundBeacons.mapLatest { proximities ->
        proximities.find {
            // Unknown entries are skipped, and an empty list emits null.
            it !is BeaconProximity.Unknown && it.beacon.proximityUUID == VehicleManager.alertBeaconUUID
        }
    }

/**
 * Returns a [Flow] that emits the found standard beacon, or the found legacy beacon if no standard beacon was found.
 */
public val VehicleAntenna.foundStandardOrLegacyBeacon: Flow<BeaconProximity?>
    get() = combine(
        foundLegacyBeacon,
        foundStandardBeacon,
    ) { legacy, standard ->
        standard ?: legacy
    }

/**
 * Helper function to get the vin of the vehicle antenna directly.
 */
public val VehicleAntenna.vin: String
    get() = information.identifier.vin

/**
 * Helper function to get the identifier of the vehicle antenna directly.
 */
public val VehicleAntenna.identifier: VehicleAntenna.Identifier
    get() = information.identifier

/**
 * Helper function to get the antenna object.
 */
public val VehicleAntenna.antenna: Antenna
    get() = information.identifier.antenna
