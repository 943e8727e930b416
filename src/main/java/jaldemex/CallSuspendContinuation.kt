/*
 * Wraps a reflective suspend call with positional arguments as a no-argument suspend function, so
 * the call runs only when invoked.
 */
package jaldemex

import kotlin.reflect.KCallable
import kotlin.reflect.full.callSuspend

private class CallSuspendContinuation(
    private val callable: KCallable<*>,
    private val args: Array<Any?>,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = callable.callSuspend(*args)
}
