/*
 * Records the progress of FirebaseTokenServiceImpl.refreshFirebaseToken between suspensions, with
 * one extra spill slot. invokeSuspend stores the delivered result, sets the sign bit of state to
 * mark a resumption, and calls refreshFirebaseToken again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.notification.token

import com.daldazo.service.notification.FirebaseTokenServiceImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Resumable state for
 * [FirebaseTokenServiceImpl.refreshFirebaseToken].
 */
class RefreshTokenContinuation(
    val service: FirebaseTokenServiceImpl,
    completion: Continuation<String?>?,
) : ContinuationImpl(completion as Continuation<Any?>?) {

    var state: Int = 0
    var result: Result<Any?> = Result.success(null)
    var spill: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.state = this.state or Int.MIN_VALUE
        return service.refreshFirebaseToken(this)
    }
}
