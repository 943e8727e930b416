// ContinuationImpl and Result's raw value are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.definitions

import com.daldazo.service.storage.di.StoreCleanUp
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Holds clean's locals across suspensions. Each field must keep its value until clean resumes at
 * the next label.
 */
class StoreCleanUpContinuation(val storeCleanUp: StoreCleanUp, completion: Continuation<Any?>?) : ContinuationImpl(completion) {

    var store: Any? = null
    var iterator: Iterator<*>? = null

    var entry: Any? =
        null

    var key: Any? = null

    var index: Int = 0
    var result: Any? = null

    var label: Int = 0

    public override fun invokeSuspend(
        result: Result<Any?>
    ): Any? {

        this.result = result.value
        // The sign bit tells clean that it is being resumed rather than called anew.
        label = label or Int.MIN_VALUE

        // Re-enters clean with this same object, which clean recognises by the flagged label.
        return (storeCleanUp::clean as Function1<Continuation<Any?>, Any?>).invoke(this)
    }

}
