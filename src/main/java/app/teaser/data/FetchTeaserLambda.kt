/*
 * Fetches one teaser for a vehicle as a suspending block. invoke builds a fresh copy bound to the
 * caller's continuation and starts it. invokeSuspend calls repository.api.getTeaser with the VIN
 * value and teaserId, then maps the TeaserDto with toNorsaLia. state is 0 before the call and 1
 * when its result is delivered.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.teaser.data

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function1
import technology.veltenor.cat.api.recommendationsapi.v1.models.TeaserDto
import technology.veltenor.cat.norsalia.data.ApiTeaserRepository
import technology.veltenor.cat.norsalia.data.toNorsaLia
import technology.veltenor.cat.vehicle.model.Vin

class FetchTeaserLambda(
    val repository: ApiTeaserRepository,
    val vin: Vin.Available,
    val teaserId: String,
    completion: Continuation<Any?>?,
) : SuspendLambda(1, completion), Function1<Continuation<Any?>, Any?> {

    var state: Int = 0

    /**
     * Each call yields a new instance with state 0, so the captured repository, VIN and teaser id
     * can back several independent runs.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return FetchTeaserLambda(
            repository = repository,
            vin = vin,
            teaserId = teaserId,
            completion = completion as Continuation<Any?>?,
        ) as Continuation<Unit>
    }

    override fun invoke(p1: Continuation<Any?>): Any? {
        return (create(p1) as FetchTeaserLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val dto: Any?
        when (state) {
            0 -> {
                // Rethrows a failure passed in at start.
                result.getOrThrow()
                val api = repository.api
                // Set before the call so that, if getTeaser suspends, the resumed invokeSuspend
                // reads its result instead of calling again.
                state = 1
                dto = api.getTeaser(vin.value, teaserId, this)
                if (dto === suspended) return suspended
            }
            // A failed getTeaser arrives here and getOrThrow rethrows it.
            1 -> dto = result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return (dto as TeaserDto).toNorsaLia()
    }
}
