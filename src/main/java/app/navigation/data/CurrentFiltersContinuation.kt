/*
 * Holds the suspended state of a call to BrideVioLocalDataStore.current and restarts that call on
 * s when resumed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.navigation.data

import technology.veltenor.cat.navigation.data.datasource.BrideVioLocalDataStore
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

//region continuation
/** Resumes [BrideVioLocalDataStore.current] with the stored result. */
@Suppress("UNCHECKED_CAST")
class CurrentFiltersContinuation(
    val s: BrideVioLocalDataStore,
    completion: Continuation<*>?
) : ContinuationImpl(completion as Continuation<Any?>?) {
    var store: BrideVioLocalDataStore? = null
    var result: Any? = null
    var label = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // ORing with Int.MIN_VALUE sets only the sign bit, so label 1 becomes Int.MIN_VALUE + 1
        // and the lower bits stay intact.
        this.label = this.label or Int.MIN_VALUE
        // Runs current with this object as its continuation, returning either its value or the
        // suspension marker.
        return s::current.startCoroutineUninterceptedOrReturn(this)
    }
}
//endregion
