/*
 * Wraps a reflective suspend call that takes arguments keyed by parameter as a no-argument suspend
 * function, so the call runs only when invoked.
 */
package jaldemex

import kotlin.reflect.KCallable
import kotlin.reflect.KParameter
import kotlin.reflect.full.callSuspendBy

private class CallSuspendByContinuation(
    private val callable: KCallable<*>,
    private val argsByParam: Map<KParameter, Any?>,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = callable.callSuspendBy(argsByParam)
}
