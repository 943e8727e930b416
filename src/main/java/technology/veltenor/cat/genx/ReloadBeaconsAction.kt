/*
 * Refreshes the beacons that the manager's scanner monitors from the vehicle manager's current
 * list.
 */
package technology.veltenor.cat.genx

import technology.cariad.cat.genx.VehicleManagerImpl
import technology.cariad.cat.genx.VehicleManagerImpl.BeaconScannerManager

internal class ReloadBeaconsAction(
    val impl: VehicleManagerImpl,
    val manager: BeaconScannerManager
) {
    suspend operator fun invoke() {
        val newBeaconsToScanFor = impl.allBeaconsToScanFor
        // If at least one beacon has a UUID other than the pairing UUID, the whole list is set,
        // pairing beacons included; a list that is empty or holds only pairing beacons yields
        // listOf().
        manager.beaconScanner.setMonitoredBeacons(if (newBeaconsToScanFor.any {
                it.proximityUUID != VehicleManager.pairingBeaconUUID }) impl.allBeaconsToScanFor else listOf()
        )
    }

}
