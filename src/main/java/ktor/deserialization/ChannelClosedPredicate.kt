/*
 * Acts as a suspending two-argument predicate that answers true when its argument is non-null or
 * the wrapped channel can no longer be read. Each invoke builds a fresh instance through create
 * and finishes at once without suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package ktor.deserialization

import io.ktor.utils.io.ByteReadChannel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

class ChannelClosedPredicate(
    val channel: ByteReadChannel,
    val kind: Int,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Continuation<Boolean>, Any?> {
    var value: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Any nonzero kind collapses to 1, so a copy only ever carries 0 or 1.
        val c = ChannelClosedPredicate(channel, if (kind == 0) 0 else 1, completion as Continuation<Any?>)
        c.value = value
        return c as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Continuation<Boolean>): Any? {
        return (create(p1, p2) as ChannelClosedPredicate).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        return value != null || channel.isClosedForRead
    }
}
