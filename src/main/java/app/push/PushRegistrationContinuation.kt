/*
 * Keeps the variables of a suspended registerPush call, including a response extension and an
 * index, so the call can continue in the same state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.push

import com.daldazo.dky.plugin.extensions.ResponseExtension
import com.daldazo.dky.plugin.push.PushRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Holds the suspended state of PushRepository.registerPush between resumptions.
internal class PushRegistrationContinuation(
    private val repository: PushRepository,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var token: Any? = null
    var payload: Any? = null
    var deviceToken: Any? = null
    var response: Any? = null
    var responseExtension: ResponseExtension? = null
    var index: Int = 0
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit and keeps the lower bits, so a label of 2 becomes 0x80000002.
        label = label or Int.MIN_VALUE
        // Resumes by calling registerPush again with this object as its continuation.
        return repository.registerPush(this)
    }
}
