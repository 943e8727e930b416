/*
 * Implements a scanning token that holds its vehicle manager only weakly, so an outstanding token
 * does not keep the manager alive. isValid is true while that reference still resolves. close asks
 * a reachable manager to stop this token's scan and then clears the reference, so any later close
 * only logs a warning.
 */
package technology.veltenor.cat.genx

import technology.cariad.cat.genx.VehicleManagerImpl
import java.lang.ref.WeakReference
import java.util.UUID
import technology.veltenor.cat.lcclog.logVerbose
import technology.veltenor.cat.lcclog.logWarn

internal class ScanningTokenImpl(
    override val identifier: UUID,
    val vehicleManagerReference: WeakReference<VehicleManagerImpl>,
) : ScanningManager.ScanningToken {

    override fun close() {
        logVerbose("GenX") { "close(): $this" }

        val vehicleManager = vehicleManagerReference.get()
        if(vehicleManager != null) {
            vehicleManager.stopScanningForToken(this)
        } else {
            logWarn("GenX") { "close(): VehicleManager is no longer available" }
        }
        vehicleManagerReference.clear()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (javaClass != other?.javaClass) return false

        other as ScanningTokenImpl

        // WeakReference keeps identity equality, so two tokens with the same identifier but
        // separate reference objects are unequal.
        if (vehicleManagerReference != other.vehicleManagerReference) return false
        if (identifier != other.identifier) return false

        return true
    }

    override fun hashCode(): Int {
        return identifier.hashCode()
    }

    override fun isValid(): Boolean {
        return vehicleManagerReference.get() != null
    }

    override fun toString(): String {
        return "ScanningToken(identifier='$identifier')"
    }
}
