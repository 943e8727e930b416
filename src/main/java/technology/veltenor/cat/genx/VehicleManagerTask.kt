/*
 * Wraps one vehicle-manager operation per kind as a callable. Some kinds build log text about
 * client managers or registered vehicles. Others call the manager's native scanning, delegate,
 * dispatcher and key-exchange methods, destroy the manager, or unregister every vehicle. Instances
 * go wherever a deferred action is expected, as ActionFunction passes kind 10 to checkStatus.
 */
@file:OptIn(technology.veltenor.cat.genx.RequiresGenXDispatch::class)
@file:Suppress("UNCHECKED_CAST")

package technology.veltenor.cat.genx

import technology.cariad.cat.genx.VehicleManagerImpl
import app.keyexchange.logging.KeyExchangeErrorSupplier
import lambdas.SwitchingFunction1
import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse
import technology.veltenor.cat.lcclog.logWarn
import kotlin.concurrent.withLock

internal class VehicleManagerTask(val manager: VehicleManagerImpl, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> "init(): nativeCreate with ${manager.clientManager.size} ClientManagers = " + manager.clientManager.joinToString(transform = SwitchingFunction1(22) as (ClientManager) -> CharSequence)
        1 -> "registerVehicles(): Start beacon scanning after registered vehicles have changed (" + manager.vehicles.size + " vehicles registered)"
        2 -> manager.destroy()
        3 -> manager.nativeCancelKeyExchange()
        4 -> with(manager) {
            LCCLog.log(LogMessage("GenX", LogLevel.Verbose, GenXStatusLog(10) as () -> String, null, manager.correctedClassFromThisDoNotUse(), Thread.currentThread().name))
            // The map is copied under vehicleLock and the loop runs on the copy, so the lock is
            // not held while vehicles are unregistered.
            val snapshot = vehicleLock.withLock { vehicles.toMap() }
            // Unregisters every vehicle, stopping at the first failure.
            for ((id, _) in snapshot.asSequence()) {
                val error = unregisterVehicleNonDispatched(id)
                if (error != null) {
                    logWarn("GenX", error, KeyExchangeErrorSupplier(id, 29) as () -> String)
                    // The return leaves invoke at once, so vehicles after the failing one stay
                    // registered.
                    return Result.failure<Unit>(error)
                }
            }
            Result.success(Unit)
        }
        5 -> manager.nativeSetDelegate()
        6 -> manager.nativeSetDispatcher(manager.genXDispatcher)
        7 -> manager.nativeStartScanningForClients()
        8 -> manager.vehicles.values.toList()
        // checkStatus is given kind 3, which cancels the key exchange.
        9 -> checkStatus(VehicleManagerTask(manager, 3) as () -> Int)
        else -> manager.nativeStopScanningForClients()
    }
}
