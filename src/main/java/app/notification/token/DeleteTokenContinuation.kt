/*
 * Records the progress of FirebaseTokenServiceImpl.deleteFirebaseToken between suspensions.
 * invokeSuspend stores the delivered result, sets the sign bit of state to mark a resumption, and
 * calls deleteFirebaseToken again with this object so it can continue.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.notification.token

import com.daldazo.service.notification.FirebaseTokenServiceImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Resumable state for [FirebaseTokenServiceImpl.deleteFirebaseToken].
 */
class DeleteTokenContinuation(
    val service: FirebaseTokenServiceImpl,
    completion: Continuation<Unit>?,
) : ContinuationImpl(completion as Continuation<Any?>?) {

    var state: Int = 0
    var result: Result<Any?> = Result.success(null)
    var spill: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.state = this.state or Int.MIN_VALUE
        return service.deleteFirebaseToken(this)
    }
}
