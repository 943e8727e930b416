/*
 * Keeps the state of a suspended AuthTokenHolder setToken call between suspension and resumption.
 * Besides the label and result, its fields hold the holder, a Mutex reference and a lock flag
 * across the pause. On resume, invokeSuspend records the value, marks the label and calls setToken
 * again, passing this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.auth.coroutines

import io.ktor.client.plugins.auth.providers.AuthTokenHolder
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.sync.Mutex

@JvmSuppressWildcards
class SetTokenContinuation(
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
    var tokenMutex: Mutex? = null
    @JvmField
    var isLocked: Boolean = false
    @JvmField
    var savedState: Any? = null
    @JvmField
    var savedArg: Any? = null
    @JvmField
    var savedInt: Int = 0

    @Suppress("UNCHECKED_CAST")
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Only the top bit is set while the lower bits are kept, so label 1 becomes 0x80000001.
        label = label or 0x80000000.toInt()
        // Re-enters setToken with this continuation so it resumes from the saved label.
        return (holder::setToken as (Any?, Continuation<Any?>) -> Any?).invoke(null, this)
    }
}
