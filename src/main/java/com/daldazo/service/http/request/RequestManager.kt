/*
 * Queues submitted requests in a shared flow and passes them in rate-limited lists to the handler,
 * from one coroutine started at construction. The handler runs once per non-empty list. submit
 * never suspends, and cancel stops the consuming coroutine.
 */
package com.daldazo.service.http.request

import com.daldazo.lib.flow.RateLimit
import com.daldazo.lib.flow.RateLimitPolicy
import com.daldazo.lib.flow.rateLimit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.ObsoleteCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

@ExperimentalCoroutinesApi
@ObsoleteCoroutinesApi
class RequestManager<R, V> (
    coroutineScope: CoroutineScope,
    coroutineContext: CoroutineContext = coroutineScope.coroutineContext,
    private val rateLimit: RateLimit,
    private val rateLimitPolicy: RateLimitPolicy,
    private val requestHandler: suspend (List<R>) -> V
) {
    private val context: CoroutineContext = coroutineContext
    /**
     * With 15 spare slots and DROP_OLDEST, a slow handler causes the oldest pending requests to be
     * dropped. With no replay, requests emitted before the collector subscribes are not kept.
     */
    private val requests = MutableSharedFlow<R>(
        replay = 0,
        extraBufferCapacity = 15,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * Runs in the scope's own context, and the coroutineContext parameter is only passed on to
     * rateLimit.
     */
    private val job: Job = coroutineScope.launch() {
        handleRequestsQueue()
    }

    // Submitted requests are batched by the rate limit; empty batches are skipped.
    private suspend fun handleRequestsQueue() {
        requests.rateLimit(rateLimit, rateLimitPolicy, context)
            .filter { it.isNotEmpty() }
            .collect() {
                requestHandler(it)
            }
    }

    fun cancel() = job.cancel()

    fun submit(request: R) {
        requests.tryEmit(request)
    }

    companion object
}
