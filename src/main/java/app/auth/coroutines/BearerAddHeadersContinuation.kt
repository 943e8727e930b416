/*
 * Holds the suspended state of a BearerAuthProvider addRequestHeaders call so that the call can
 * continue later. When resumed, invokeSuspend stores the value it was resumed with, marks the
 * label and calls addRequestHeaders again with this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.auth.coroutines

import io.ktor.client.plugins.auth.providers.BearerAuthProvider
import io.ktor.client.request.HttpRequestBuilder
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

@JvmSuppressWildcards
class BearerAddHeadersContinuation(
    @JvmField val provider: BearerAuthProvider,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    @JvmField
    var savedState: Any? = null
    @JvmField
    var requestBuilder: HttpRequestBuilder? = null
    @JvmField
    var result: Any? = null
    @JvmField
    var label: Int = 0

    @Suppress("UNCHECKED_CAST")
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Only the top bit is set while the lower bits are kept, so a saved label of 1 becomes
        // 0x80000001.
        label = label or 0x80000000.toInt()
        // Re-enters addRequestHeaders with this continuation so it resumes from the saved label.
        return (provider::addRequestHeaders as (Any?, Any?, Continuation<Any?>) -> Any?).invoke(null, null, this)
    }
}
