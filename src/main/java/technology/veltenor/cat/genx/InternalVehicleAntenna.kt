/*
 * Internal view of one vehicle antenna. The inner and outer variants differ only in which public
 * antenna interface they add. It exposes state flows for the beacons to search and for Bluetooth
 * and Wi-Fi availability. It also receives core callbacks for errors, client manager state,
 * incompatible versions and beacon proximities.
 */
package technology.veltenor.cat.genx

import kotlinx.coroutines.flow.StateFlow
import technology.veltenor.cat.beaconscanner.Beacon
import technology.veltenor.cat.beaconscanner.BeaconProximity
import technology.veltenor.cat.genx.crypto.CredentialStore

internal sealed interface InternalVehicleAntenna : VehicleAntenna, Referencing {
    val genXDispatcher: GenXDispatcher
    val credentialsStore: CredentialStore
    val beaconsToSearch: StateFlow<List<Beacon>>
    val isBluetoothEnabled: StateFlow<Boolean>
    val isWifiEnabled: StateFlow<Boolean>

    /**
     * update must run under GenX dispatch and reports failure as a non-null GenXError.
     */
    @RequiresGenXDispatch
    fun update(information: VehicleAntenna.Information): GenXError?
    suspend fun calculateQPM1(lamSecret: ByteArray): ByteArray?

    fun onErrorEncountered(cgxTransportType: Byte, error: GenXError)

    fun setClientManagerState(transportType: TransportType, enabled: Boolean)

    fun onIncompatibleAppVersion()

    fun onIncompatibleAntennaVersion()

    fun updateBeaconProximities(beaconProximities: Set<BeaconProximity>)

    val deviceInformation: DeviceInformation

    interface Inner : InternalVehicleAntenna, VehicleAntenna.Inner
    interface Outer : InternalVehicleAntenna, VehicleAntenna.Outer
}
