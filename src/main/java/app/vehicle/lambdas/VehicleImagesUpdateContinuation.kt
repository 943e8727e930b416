/*
 * Stores the suspended state of VehicleFragment's image update so the update can be resumed: eight
 * saved slots, the last result and a progress label.
 */
package app.vehicle.lambdas

import com.daldazo.ui.vehicle.main.VehicleFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class VehicleImagesUpdateContinuation(
    val fragment: VehicleFragment,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    /**
     * These eight slots hold values across a suspension and start as null.
     */
    var savedFirst: Any? = null
    var savedSecond: Any? = null
    var savedThird: Any? = null
    var savedFourth: Any? = null
    var savedFifth: Any? = null
    var savedSixth: Any? = null
    var savedSeventh: Any? = null
    var savedEighth: Any? = null
    var result: Any? = null
    var label = 0
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sets the sign bit and keeps the low bits, so label 2 becomes Int.MIN_VALUE or 2, which
        // is -2147483646.
        label = label or Int.MIN_VALUE
        // Re-enters the update with null for six arguments and passes this object, so its saved
        // fields and label are used again.
        return VehicleFragment.`_access$updateVehicleImages`(fragment, null,
            null,
            null,
            null,
            null,
            null,
            this)
    }
}
