/*
 * Holds the suspended state of the scanner's stopScanning, keeping the mutex and an attempt
 * counter across suspensions. invokeSuspend records the result, sets the label's sign bit to mark
 * a resume, and re-enters stopScanning with this object.
 */
package beaconscanner.logging

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.sync.Mutex
import technology.veltenor.cat.beaconscanner.BeaconScannerImpl

internal class StopScanningContinuation(private val scanner: BeaconScannerImpl, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
  var label: Int = 0
  var result: Any? = null
  var mutex: Mutex? = null
  var attempt: Int = 0
  @Suppress("UNCHECKED_CAST")
  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    this.label = this.label or Integer.MIN_VALUE
    // Re-enters the suspend function's state machine with this continuation
    return (scanner::stopScanning as (Continuation<Any?>) -> Any?)(this)
  }
}
