/*
 * Holds the suspended state of loadVehicleHealthWarnings on the Ktor vehicle-health repository.
 * The spill fields and savedIndex carry values between suspension and resumption, and
 * invokeSuspend re-enters the function with this object.
 */
package app.vehicle.request

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import technology.veltenor.cat.pellebex.calvaza.vehiclehealthwakeup.VehicleHealthWakeUpRepositoryImplKtor

public class VehicleHealthWarningsContinuation(
    public val repository: VehicleHealthWakeUpRepositoryImplKtor,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    public var spill0: Any? = null
    public var spill1: Any? = null
    public var spill2: Any? = null
    public var spill3: Any? = null
    public var spill4: Any? = null
    public var spill5: Any? = null
    public var spill6: Any? = null
    public var spill7: Any? = null
    public var savedIndex: Int = 0
    public var result: Any? = null
    public var resultFlags: Int = 0

    /**
     * Stores the outcome and sets the top bit of resultFlags (Int.MIN_VALUE). It then calls
     * loadVehicleHealthWarnings again, with null for its other three arguments and this object as
     * the continuation.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        resultFlags = resultFlags or Int.MIN_VALUE
        return repository.loadVehicleHealthWarnings(null, null, null, this)
    }
}
