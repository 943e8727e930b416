@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package loyalty.errors

import io.ktor.client.statement.HttpResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import technology.veltenor.cat.loyalty.products.base.data.extensions.errorMessage

// Continuation that re-enters errorMessage when the suspended call resumes.
class HttpErrorContinuation(
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    /**
     * These fields outlive a suspension, so errorMessage can read them back after it resumes.
     */
    var cause: Any? = null
    var response: Any? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit tells the resumed function that it is being re-entered.
        this.label = this.label or Int.MIN_VALUE
        // The receiver is passed as null; this continuation carries the call's state, so
        // errorMessage picks up where it stopped.
        @Suppress("UNCHECKED_CAST")
        val errorMessageCall = HttpResponse?::errorMessage as (HttpResponse?, Continuation<Any?>) -> Any?
        return errorMessageCall(null, this)
    }
}
