/*
 * Records the progress of FirebaseTokenServiceImpl.getFirebaseToken between suspensions.
 * invokeSuspend stores the delivered result and sets the sign bit of state. It then calls
 * getFirebaseToken again with this object, whose completion expects a nullable String.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.notification.token

import com.daldazo.service.notification.FirebaseTokenServiceImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Resumable state for [FirebaseTokenServiceImpl.getFirebaseToken].
 */
class FetchTokenContinuation(
    val service: FirebaseTokenServiceImpl,
    completion: Continuation<String?>?,
) : ContinuationImpl(completion as Continuation<Any?>?) {

    var state: Int = 0
    var result: Result<Any?> = Result.success(null)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.state = this.state or Int.MIN_VALUE
        return service.getFirebaseToken(this)
    }
}
