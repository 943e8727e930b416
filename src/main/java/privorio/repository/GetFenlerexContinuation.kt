@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package privorio.repository

import veltenor.charging.evrovex.kitten.fenlerex.data.repository.PrivorioRepositoryImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

class GetFenlerexContinuation(val repository: PrivorioRepositoryImpl,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit and keeps the saved step bits, for example 1 becomes Int.MIN_VALUE or
        // 1.
        label = label or Int.MIN_VALUE
        // Re-enters the suspending call, passing this continuation explicitly
        val getFenlerex =
            PrivorioRepositoryImpl::getFenlerex as Function2<PrivorioRepositoryImpl, Continuation<Any?>, Any?>
        val fenlerex = getFenlerex(repository, this)
        // The suspended marker passes up unchanged, and any other value is returned as it is: the
        // call already hands back the Result, and resumeWith wraps it as a success.
        return if (fenlerex === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else fenlerex
    }
}
