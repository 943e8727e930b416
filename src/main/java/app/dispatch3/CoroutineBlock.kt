/*
 * One SuspendLambda subclass carries thirteen distinct suspend blocks, selected by kind: 0 to 11,
 * plus a fallback that create stores as 12. invoke builds a fresh instance through create for the
 * given completion and runs its invokeSuspend at once with a successful Unit. invokeSuspend
 * rethrows a failed result, then returns a new gRPC Metadata for kinds 1 to 4, null for kind 9 and
 * Unit for the rest. No branch suspends, so each call finishes in one step. The suppression lets
 * the file extend SuspendLambda, which the standard library marks internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch3

import io.grpc.Metadata

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class CoroutineBlock(
    arity: Int,
    public val kind: Int,
    completion: Continuation<Any?>?
) : SuspendLambda(arity, completion), Function1<Continuation<Any?>, Any?> {
    /**
     * Always passes arity 1, matching Function1, and keeps the receiver's kind, except that any
     * kind outside 0 to 11 is stored as 12; for example, kind 20 yields a block reporting kind 12,
     * which takes the same default branch in invoke and invokeSuspend.
     */
    public override fun create(completion: Continuation<*>): Continuation<Unit> {
        return when (kind) {
            0 -> CoroutineBlock(1, 0, completion as Continuation<Any?>?)
            1 -> CoroutineBlock(1, 1, completion as Continuation<Any?>?)
            2 -> CoroutineBlock(1, 2, completion as Continuation<Any?>?)
            3 -> CoroutineBlock(1, 3, completion as Continuation<Any?>?)
            4 -> CoroutineBlock(1, 4, completion as Continuation<Any?>?)
            5 -> CoroutineBlock(1, 5, completion as Continuation<Any?>?)
            6 -> CoroutineBlock(1, 6, completion as Continuation<Any?>?)
            7 -> CoroutineBlock(1, 7, completion as Continuation<Any?>?)
            8 -> CoroutineBlock(1, 8, completion as Continuation<Any?>?)
            9 -> CoroutineBlock(1, 9, completion as Continuation<Any?>?)
            10 -> CoroutineBlock(1, 10, completion as Continuation<Any?>?)
            11 -> CoroutineBlock(1, 11, completion as Continuation<Any?>?)
            else -> CoroutineBlock(1, 12, completion as Continuation<Any?>?)
        }
    }

    /**
     * Builds a new block per call, so the receiver's own state is never resumed, then runs that
     * block synchronously. Kind 9 drops the body's value and returns null, which is also what
     * invokeSuspend yields for that kind.
     */
    public override fun invoke(p1: Continuation<Any?>): Any? = when (kind) {
        0 -> (create(p1) as CoroutineBlock).invokeSuspend(Result.success(Unit))
        1 -> (create(p1) as CoroutineBlock).invokeSuspend(Result.success(Unit))
        2 -> (create(p1) as CoroutineBlock).invokeSuspend(Result.success(Unit))
        3 -> (create(p1) as CoroutineBlock).invokeSuspend(Result.success(Unit))
        4 -> (create(p1) as CoroutineBlock).invokeSuspend(Result.success(Unit))
        5 -> (create(p1) as CoroutineBlock).invokeSuspend(Result.success(Unit))
        6 -> (create(p1) as CoroutineBlock).invokeSuspend(Result.success(Unit))
        7 -> (create(p1) as CoroutineBlock).invokeSuspend(Result.success(Unit))
        8 -> (create(p1) as CoroutineBlock).invokeSuspend(Result.success(Unit))
        9 -> {
            (create(p1) as CoroutineBlock).invokeSuspend(Result.success(Unit))
            null
        }
        10 -> (create(p1) as CoroutineBlock).invokeSuspend(Result.success(Unit))
        11 -> (create(p1) as CoroutineBlock).invokeSuspend(Result.success(Unit))
        else -> (create(p1) as CoroutineBlock).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            0 -> {
                // getOrThrow rethrows the exception carried by a failed result, so a resume with
                // failure propagates before any value is returned; every branch below starts the
                // same way.
                result.getOrThrow()
                return Unit
            }
            1 -> {
                result.getOrThrow()
                return Metadata()
            }
            2 -> {
                result.getOrThrow()
                return Metadata()
            }
            3 -> {
                result.getOrThrow()
                return Metadata()
            }
            4 -> {
                result.getOrThrow()
                return Metadata()
            }
            5 -> {
                result.getOrThrow()
                return Unit
            }
            6 -> {
                result.getOrThrow()
                return Unit
            }
            7 -> {
                result.getOrThrow()
                return Unit
            }
            8 -> {
                result.getOrThrow()
                return Unit
            }
            9 -> {
                result.getOrThrow()
                return null
            }
            10 -> {
                result.getOrThrow()
                return Unit
            }
            11 -> {
                result.getOrThrow()
                return Unit
            }
            else -> {
                result.getOrThrow()
                return Unit
            }
        }
    }
}
