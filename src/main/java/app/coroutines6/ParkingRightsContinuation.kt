/*
 * Holds the saved state for resuming MapViewModel.hasVehicleParkingPositionRights. The file-level
 * suppression allows use of ContinuationImpl, which is internal to the Kotlin standard library.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines6

import com.daldazo.ui.map.main.MapViewModel
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Resumption state of MapViewModel.hasVehicleParkingPositionRights; the high bit of the label marks a resumed call.
internal class ParkingRightsContinuation(
    val viewModel: MapViewModel,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
        get() {
            return field
        }
        set(value) {
            field = value
        }
    var suspendLabel: Int = 0
        get() {
            return field
        }
        set(value) {
            field = value
        }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // This stores the raw outcome, either a value or a failure wrapper, for the resumed
        // function to inspect.
        this.result = result.value
        suspendLabel = suspendLabel or Int.MIN_VALUE

        // The function is re-entered with this object as its continuation. It returns
        // COROUTINE_SUSPENDED if it suspends again, otherwise its result.
        return viewModel::hasVehicleParkingPositionRights.startCoroutineUninterceptedOrReturn(this)
    }
}
