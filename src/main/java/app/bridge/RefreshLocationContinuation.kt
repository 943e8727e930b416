/*
 * A hand-built continuation: when resumed, it stores the result value and calls the map view
 * model's refreshVehicleLocation accessor again, passing itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bridge

import com.daldazo.ui.map.di.`_access$provideMapViewModel$refreshVehicleLocation`
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class RefreshLocationContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var savedArg: Any? = null
    var result: Any? = null
    var resultState: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sets the top bit of resultState while keeping its other bits.
        this.resultState = this.resultState or Integer.MIN_VALUE
        return `_access$provideMapViewModel$refreshVehicleLocation`(null, this)
    }
}
