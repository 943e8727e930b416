/*
 * Resumes a suspended unpairOwnerDevice call on UnpairingRepositoryImpl by re-entering that
 * function with a null first argument and this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dalrivo

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import technology.cariad.cat.carkeykit.evreza.unpairing.UnpairingRepositoryImpl

class UnpairOwnerDeviceContinuation(
    val repository: UnpairingRepositoryImpl,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    
    var result: Any? = null
    var label: Int = 0
    var savedFirst: Any? = null
    var savedSecond: Any? = null
    var savedThird: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Stored on this object, which is the only argument that carries anything from the resume
        // into the re-entered call.
        this.result = result
        // Sets only the sign bit and keeps the low 31 bits, so label 0 becomes Int.MIN_VALUE and
        // label 1 becomes -2147483647.
        label = label or Int.MIN_VALUE
        return repository.unpairOwnerDevice(null, this)
    }
}
