/*
 * Keeps the state of a suspended AuthTokenHolder loadToken call between suspension and resumption.
 * invokeSuspend records the value it resumes with, marks the label and calls loadToken again,
 * passing this object. Its fields keep the holder, a saved argument and an int across the pause.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.auth.coroutines

import io.ktor.client.plugins.auth.providers.AuthTokenHolder
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

@JvmSuppressWildcards
class LoadTokenContinuation(
    @JvmField val holder: AuthTokenHolder<*>,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    @JvmField
    var label = 0
    @JvmField
    var result: Any? = null
    @JvmField
    var tokenHolder: AuthTokenHolder<*>? = null
    @JvmField
    var savedState: Any? = null
    @JvmField
    var savedArg: Any? = null
    @JvmField
    var savedInt: Int = 0

    @Suppress("UNCHECKED_CAST")
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Only the top bit is set while the lower bits are kept, so label 2 becomes 0x80000002.
        label = label or 0x80000000.toInt()
        // Re-enters loadToken with this continuation so it resumes from the saved label.
        return (holder::loadToken as (Continuation<Any?>) -> Any?).invoke(this)
    }
}
