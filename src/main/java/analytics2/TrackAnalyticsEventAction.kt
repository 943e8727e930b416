/*
 * Sends one analytics event to the Snowplow tracker as a coroutine body. invoke builds a fresh
 * instance bound to the same repository and event, then runs invokeSuspend once. That call turns
 * the event into self-describing JSON, logs it and hands it to the tracker. It has no suspension
 * point, so it finishes in that single call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package analytics2

import com.snowplowanalytics.snowplow.event.SelfDescribing
import com.daldazo.domain.repository.AnalyticsEvent
import com.daldazo.repository.analytics.SnowplowAnalyticsRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

/**
 * Suspend lambda that sends [event] to the Snowplow tracker of [repository].
 */
class TrackAnalyticsEventAction(
    val repository: SnowplowAnalyticsRepository,
    val event: AnalyticsEvent,
    completion: Continuation<*>?,
) : SuspendLambda(2, completion as Continuation<Any?>?), (CoroutineScope, Continuation<Unit>) -> Any? {

    /**
     * Ignores value and builds a new instance per start, so each run has its own completion.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        TrackAnalyticsEventAction(repository, event, completion)

    /**
     * Starts the body with a successful Unit result; the scope argument reaches create, which
     * drops it.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as TrackAnalyticsEventAction).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows a failed resume result before any JSON is built or tracked.
        result.throwOnFailure()
        val selfDescribingJson = repository.getSelfDescribingJson(event)
        Timber.d("Snowplow event tracked: $selfDescribingJson")
        repository.tracker.track(SelfDescribing(selfDescribingJson))
        return Unit
    }
}
