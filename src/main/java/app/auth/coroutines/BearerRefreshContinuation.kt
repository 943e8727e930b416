/*
 * Keeps the state of a suspended BearerAuthProvider refreshToken call between suspension and
 * resumption. On resume, invokeSuspend records the incoming value, marks the label and calls
 * refreshToken again, passing this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.auth.coroutines

import io.ktor.client.plugins.auth.providers.BearerAuthProvider
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

@JvmSuppressWildcards
class BearerRefreshContinuation(
    @JvmField val provider: BearerAuthProvider,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    @JvmField
    var savedState: Any? = null
    @JvmField
    var result: Any? = null
    @JvmField
    var label: Int = 0

    @Suppress("UNCHECKED_CAST")
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The lower bits survive the OR, so a label of 3 becomes 0x80000003.
        label = label or 0x80000000.toInt()
        // Re-enters refreshToken with this continuation so it resumes from the saved label.
        return (provider::refreshToken as (Any?, Continuation<Any?>) -> Any?).invoke(null, this)
    }
}
