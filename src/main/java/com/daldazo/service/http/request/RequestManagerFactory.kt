/*
 * Builds RequestManager instances that share one scope, context, rate limit and policy, so callers
 * only supply the batch handler.
 */
package com.daldazo.service.http.request

import com.daldazo.lib.flow.RateLimit
import com.daldazo.lib.flow.RateLimitPolicy
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

class RequestManagerFactory(
    private val scope: CoroutineScope,
    private val context: CoroutineContext = scope.coroutineContext,
    private val rateLimit: RateLimit,
    private val rateLimitPolicy: RateLimitPolicy
) {
    /**
     * Each call launches a new consuming coroutine in the shared scope, which keeps running until
     * its cancel is called.
     */
    fun <R, V> create(
        requestHandler: suspend (List<R>) -> V
    ) = RequestManager(
        coroutineScope = scope,
        coroutineContext = context,
        rateLimit = rateLimit,
        rateLimitPolicy = rateLimitPolicy,
        requestHandler = requestHandler
    )

}
