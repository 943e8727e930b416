/*
 * Runs one teaser action as a suspending block: repository.api.dismissTeaser when kind is 0,
 * selectTeaser for any other kind. invoke makes a fresh copy through create and starts it with a
 * successful Unit result. Each branch calls the API at state 0 and accepts the resumed result at
 * state 1. Once it completes, the block returns Unit and discards the API's value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.teaser.data

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function1
import technology.veltenor.cat.norsalia.data.ApiTeaserRepository

/**
 * Dismisses ([kind] 0) or selects (any other [kind]) the teaser [teaserId].
 */
class TeaserActionLambda(
    val repository: ApiTeaserRepository,
    val teaserId: String,
    completion: Continuation<Unit>?,
    val kind: Int,
) : SuspendLambda(1, completion as Continuation<Any?>?), Function1<Continuation<Unit>, Any?> {

    var state: Int = 0

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        // Any non-zero kind becomes 1 in the copy, so kind 7 yields kind 1. Both take the
        // selectTeaser branch, so behaviour is unchanged.
        return when (kind) {
            0 -> TeaserActionLambda(
                repository = repository,
                teaserId = teaserId,
                completion = completion as Continuation<Unit>?,
                kind = 0,
            )
            else -> TeaserActionLambda(
                repository = repository,
                teaserId = teaserId,
                completion = completion as Continuation<Unit>?,
                kind = 1,
            )
        }
    }

    override fun invoke(p1: Continuation<Unit>): Any? {
        // The copy runs, not this instance, so this instance's state stays 0.
        return (create(p1) as TeaserActionLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (kind) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        val api = repository.api
                        // Advanced before dismissTeaser, so a resumption lands in state 1 and the
                        // dismiss request is not sent twice.
                        state = 1
                        val outcome = api.dismissTeaser(teaserId, this as Continuation<Unit>)
                        if (outcome === suspended) return suspended
                    }
                    // Only failure matters here: getOrThrow rethrows an error from dismissTeaser,
                    // and any success value is ignored.
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            else -> {
                val suspended = COROUTINE_SUSPENDED
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        val api = repository.api
                        // Same ordering as the dismiss branch, so selectTeaser is not called twice
                        // after a resumption.
                        state = 1
                        val outcome = api.selectTeaser(teaserId, this as Continuation<Unit>)
                        if (outcome === suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
        }
    }
}
