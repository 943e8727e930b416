/*
 * Holds the suspended state of the scanner's clearMonitoredBeacons so it can pause and resume.
 * Across suspensions it keeps the mutex, the monitored beacons, their iterator, the current items
 * and the loop counters. invokeSuspend stores the result and re-enters clearMonitoredBeacons with
 * this object.
 */
package beaconscanner.logging

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.sync.Mutex
import technology.veltenor.cat.beaconscanner.BeaconScannerImpl

internal class ClearBeaconsContinuation(private val scanner: BeaconScannerImpl, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
  var label: Int = 0
  var result: Any? = null
  var mutex: Mutex? = null
  var monitoredBeacons: Any? = null
  var beaconsIterator: Iterator<*>? = null
  var current: Any? = null
  var regionCurrent: Any? = null
  var index: Int = 0
  var count: Int = 0
  var state: Int = 0
  @Suppress("UNCHECKED_CAST")
  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    // The sign bit flags a resume, so the re-entered function reuses these fields instead of
    // starting fresh.
    this.label = this.label or Integer.MIN_VALUE
    // Re-enters the suspend function's state machine with this continuation
    return (scanner::clearMonitoredBeacons as (Continuation<Any?>) -> Any?)(this)
  }
}
