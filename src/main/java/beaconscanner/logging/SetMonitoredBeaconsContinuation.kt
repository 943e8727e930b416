/*
 * Holds the suspended state of the scanner's setMonitoredBeacons so it can pause and resume. Its
 * fields carry the requested beacons, the mutex, the beacon sets being compared, the iteration
 * state, the region in use and the loop sizes across each suspension. invokeSuspend records the
 * result and re-enters the function with this object.
 */
package beaconscanner.logging

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.sync.Mutex
import org.altbeacon.beacon.Region
import technology.veltenor.cat.beaconscanner.BeaconScannerImpl

internal class SetMonitoredBeaconsContinuation(private val scanner: BeaconScannerImpl, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
  var label: Int = 0
  var result: Any? = null
  /**
   * Filled on the first call; later re-entries pass null as the argument and read the beacons from
   * here.
   */
  var beacons: Any? = null
  var mutex: Mutex? = null
  var monitoredBeacons: Any? = null
  var newBeacons: Any? = null
  var toStop: Any? = null
  var toStart: Any? = null
  var element: Any? = null
  var iterator: Iterator<*>? = null
  var beacon: Any? = null
  var region: Region? = null
  var i: Int = 0
  var size1: Int = 0
  var size2: Int = 0
  @Suppress("UNCHECKED_CAST")
  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    // The sign bit flags a resume, so the function continues from label rather than treating this
    // as a new call.
    this.label = this.label or Integer.MIN_VALUE
    // Re-enters the suspend function's state machine with this continuation; the arguments are kept in its fields
    return (scanner::setMonitoredBeacons as (Any?, Continuation<Any?>) -> Any?)(null, this)
  }
}
