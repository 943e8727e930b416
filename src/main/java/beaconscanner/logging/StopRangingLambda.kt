/*
 * Runs coroutine bodies that stop the beacon manager's work for one region, with kind choosing how
 * much. Kind 0 stops monitoring and ranging and returns Unit. Kind 1 stops only ranging. Any other
 * kind stops both and returns the beacon manager itself. create copies the lambda with the same
 * scanner, region and kind, and invoke runs that copy at once; the body never suspends.
 */
package beaconscanner.logging

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import org.altbeacon.beacon.Region
import technology.veltenor.cat.beaconscanner.BeaconScannerImpl

class StopRangingLambda(private val scanner: BeaconScannerImpl, private val region: Region, completion: Continuation<Any?>?, private val kind: Int) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
  @Suppress("UNCHECKED_CAST")
  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    // The receiver value is discarded, since no kind's body reads a scope.
    when (kind) {
      else -> return StopRangingLambda(scanner, region, completion as Continuation<Any?>, kind) as Continuation<Unit>
    }
  }
  override fun invoke(p1: Any?, p2: Any?): Any? {
    when (kind) {
      else -> return (create(p1, p2 as Continuation<*>) as StopRangingLambda).invokeSuspend(Result.success(Unit))
    }
  }
  override fun invokeSuspend(result: Result<Any?>): Any {
    when (kind) {
      0 -> {
        val beaconManager = scanner.beaconManager
        beaconManager.stopMonitoring(region)
        beaconManager.stopRangingBeacons(region)
        return Unit
      }
      1 -> {
        val beaconManager = scanner.beaconManager
        beaconManager.stopRangingBeacons(region)
        return Unit
      }
      else -> {
        val beaconManager = scanner.beaconManager
        beaconManager.stopMonitoring(region)
        beaconManager.stopRangingBeacons(region)
        // Unlike kinds 0 and 1, this result is the beacon manager rather than Unit.
        return beaconManager
      }
    }
  }
}
