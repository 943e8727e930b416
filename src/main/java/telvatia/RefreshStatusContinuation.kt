/*
 * Keeps the suspended state of the repository's refreshStatus in five saved values and label;
 * resuming writes the outcome into savedValue5 and calls refreshStatus(null, null, this).
 */
package telvatia

import com.daldazo.repository.telvatia.VehicleTelvaTiaRepositoryImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation state for [VehicleTelvaTiaRepositoryImpl.refreshStatus].
 */
class RefreshStatusContinuation(
    val repository: VehicleTelvaTiaRepositoryImpl,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var savedValue1: Any? = null
    var savedValue2: Any? = null
    var savedValue3: Any? = null
    var savedValue4: Any? = null
    var savedValue5: Any? = null
    
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        savedValue5 = result
        // Only the sign bit changes: label 3 becomes -2147483645.
        label = label or -2147483648
        return repository.refreshStatus(null, null, this)
    }
}
