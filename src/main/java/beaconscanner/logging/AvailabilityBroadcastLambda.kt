/*
 * Runs the coroutine bodies for region events in BeaconScannerImpl's monitor notifier, with
 * behaviour chosen by kind. Kind 0 starts ranging the region; then, only while the scanner reports
 * the app is not resumed, it logs and sends an availability broadcast with false. Any other kind
 * skips ranging and sends the same broadcast with true under the same condition. The two public
 * constructors choose the kind by argument order, scanner, region and notifier against scanner,
 * notifier and region. create copies the lambda with its receiver, and invoke runs the copy's body
 * at once; the body never suspends and returns Unit.
 */
package beaconscanner.logging

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import app.util3.MessageSupplier
import org.altbeacon.beacon.Region
import technology.veltenor.cat.beaconscanner.BeaconScannerImpl
import technology.veltenor.cat.beaconscanner.`BeaconScannerImpl$monitorNotifier$1`
import technology.veltenor.cat.beaconscanner.toBeacon
import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse
import app.di.registration.CommonUtils2 as ThreadNames

class AvailabilityBroadcastLambda private constructor(private val scanner: BeaconScannerImpl, private val region: Region, private val notifier: `BeaconScannerImpl$monitorNotifier$1`, completion: Continuation<Any?>?, private val kind: Int) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
  /**
   * This is the receiver handed to create; invokeSuspend casts it to CoroutineScope, so the body
   * must run on an instance made through create or invoke.
   */
  private var scope: Any? = null

  // Starts ranging, then reports the beacon as unavailable while the app is in the background
  constructor(scanner: BeaconScannerImpl, region: Region, notifier: `BeaconScannerImpl$monitorNotifier$1`, completion: Continuation<Any?>?) : this(scanner, region, notifier, completion, 0)

  // Reports the beacon as available while the app is in the background
  constructor(scanner: BeaconScannerImpl, notifier: `BeaconScannerImpl$monitorNotifier$1`, region: Region, completion: Continuation<Any?>?) : this(scanner, region, notifier, completion, 1)

  @Suppress("UNCHECKED_CAST")
  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    // Every kind builds the same way: the copy keeps this instance's kind and stores value as its
    // scope.
    when (kind) {
      else -> return AvailabilityBroadcastLambda(scanner, region, notifier, completion as Continuation<Any?>, kind).also { it.scope = value } as Continuation<Unit>
    }
  }
  /**
   * Builds a fresh copy for receiver p1 and completion p2, then runs its body directly with a
   * successful Unit result.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? {
    when (kind) {
      else -> return (create(p1, p2 as Continuation<*>) as AvailabilityBroadcastLambda).invokeSuspend(Result.success(Unit))
    }
  }
  override fun invokeSuspend(result: Result<Any?>): Any {
    val scope = scope as CoroutineScope
    when (kind) {
      0 -> {
        scanner.beaconManager.startRangingBeacons(region)
        // In the foreground, ranging still starts, but nothing is logged or broadcast.
        if (scanner.isAppResumed.not()) {
          LCCLog.log(LogMessage("BeaconScanner", LogLevel.Verbose, MessageSupplier(5), null, scope.correctedClassFromThisDoNotUse(), ThreadNames.currentThreadName("getName(...)")))
          `BeaconScannerImpl$monitorNotifier$1`.`_access$sendBeaconAvailabilityBroadcast`(notifier, region.toBeacon(), false)
        }
        return Unit
      }
      else -> {
        if (scanner.isAppResumed.not()) {
          LCCLog.log(LogMessage("BeaconScanner", LogLevel.Verbose, MessageSupplier(6), null, scope.correctedClassFromThisDoNotUse(), ThreadNames.currentThreadName("getName(...)")))
          `BeaconScannerImpl$monitorNotifier$1`.`_access$sendBeaconAvailabilityBroadcast`(notifier, region.toBeacon(), true)
        }
        return Unit
      }
    }
  }
}
