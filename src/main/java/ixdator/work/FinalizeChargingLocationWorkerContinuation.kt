/*
 * Runs the worker's doWork once from a suspending call and returns its result, untyped as Any?.
 */
package ixdator.work

import com.daldazo.domain.vehicle.ixdator.FinalizeChargingLocationWorker

internal suspend fun FinalizeChargingLocationWorker.FinalizeChargingLocationWorkerContinuation(): kotlin.Any? {
    val finalizeChargingLocationWorker = this
    return finalizeChargingLocationWorker.doWork()
}
