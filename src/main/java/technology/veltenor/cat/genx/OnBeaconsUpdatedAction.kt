/*
 * Reacts to a beacon update by calling the manager's fetchScannerTokenIfInvalid, suspending until
 * that call returns.
 */
package technology.veltenor.cat.genx

import technology.cariad.cat.genx.VehicleManagerImpl
import technology.cariad.cat.genx.VehicleManagerImpl.BeaconScannerManager

internal class OnBeaconsUpdatedAction(val manager: BeaconScannerManager) {

    suspend operator fun invoke() {
        manager.fetchScannerTokenIfInvalid()
    }
}
