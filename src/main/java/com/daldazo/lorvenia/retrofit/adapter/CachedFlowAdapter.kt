/*
 * Turns a Retrofit Call into a Flow holding that call's latest AsyncResponse. With caching on, the
 * flow comes from the shared store, so every adapt of the same request returns the same flow;
 * otherwise a private replay-1 flow is made. adapt decides, against the flow's current value,
 * whether to enqueue the call, and returns the flow at once. The asynchronous callback later
 * replaces the value with a success, or with a failure that keeps the earlier successful response.
 */
package com.daldazo.lorvenia.retrofit.adapter

import com.daldazo.lorvenia.retrofit.AsyncResponse
import kotlinx.coroutines.flow.Flow
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import java.lang.reflect.Type

class CachedFlowAdapter<T>(
    private val returnType: Type,
    private val getFromCache: (String) -> UpdateableFlow<AsyncResponse<T>>,
    private val clockProvider: () -> Long,
    private val processor: Processor<T>?
) : CallAdapter<T, Flow<AsyncResponse<T>>> {

    /**
     * The body type Retrofit converts: the X taken from Flow<AsyncResponse<X>>.
     */
    override fun responseType(): Type = returnType

    override fun adapt(call: Call<T>): Flow<AsyncResponse<T>> {
        val flow = if (call.isCacheEnabled()) {
            getFromCache(call.key())
        } else {
            defaultFlow()
        }

        // The enqueue decision is made inside update against the value current at that moment; the
        // value is returned unchanged because results arrive later through the callback.
        flow.update { last ->
            if (shouldEnqueue(maxPollRate(call), last, clockProvider())) {
                call.enqueue(createCallback(flow, processor))
            }
            last
        }

        return flow
    }

    /**
     * A missing or non-numeric header gives null, which shouldEnqueue treats as no rate limit.
     */
    private fun maxPollRate(call: Call<T>): Long? =
        call.request().header(CachedAdapterFactory.HEADER_MAX_POLL_RATE)?.toLongOrNull()

    /*
        This custom callback updates a flow as it receives response
     */
    @Suppress("UNCHECKED_CAST")
    private fun createCallback(
        flow: UpdateableFlow<AsyncResponse<T>>,
        processor: Processor<T>?
    ): Callback<T> {
        // Captured just before enqueue; this start time is what a later isOldEnough check measures
        // age from.
        val startTime = clockProvider()
        return object : Callback<T> {

            override fun onResponse(
                call: Call<T>,
                response: Response<T>
            ) {
                val endTime = clockProvider()
                // onResponse fires for any HTTP reply, including error codes. The processor, if
                // present, builds the result from the response and the flow; otherwise a plain
                // NetworkResponseSuccess wraps it.
                flow.update {
                    val res = processor?.processResponse(startTime, endTime, response, flow)
                        ?: NetworkResponseSuccess(startTime, endTime, "raw network response", response)
                    AsyncResponseSuccess(res, null)
                }
            }

            override fun onFailure(
                call: Call<T>,
                t: Throwable
            ) {
                val endTime = clockProvider()
                // A prior failure keeps its lastResponse and lastSuccessfulResponse and swaps only
                // the error. A prior success becomes lastSuccessfulResponse. Anything else yields
                // a failure with neither.
                flow.update { old ->
                    (old as? AsyncResponseFailure)?.let { failureResponse ->
                        AsyncResponseFailure(
                            lastResponse = failureResponse.lastResponse,
                            lastError = NetworkResponseFailure(
                                startTimestamp = startTime,
                                endTimestamp = endTime,
                                t = t
                            ),
                            lastSuccessfulResponse = failureResponse.lastSuccessfulResponse
                        )
                    } ?: (old as? AsyncResponseSuccess)?.let { successResponse ->
                        AsyncResponseFailure(
                            lastError = NetworkResponseFailure(
                                startTimestamp = startTime,
                                endTimestamp = endTime,
                                t = t
                            ),
                            lastResponse = null,
                            lastSuccessfulResponse = successResponse.lastResponse
                        )
                    } ?: AsyncResponseFailure(
                        lastError = NetworkResponseFailure(
                            startTimestamp = startTime,
                            endTimestamp = endTime,
                            t = t
                        ),
                        lastResponse = null,
                        lastSuccessfulResponse = null
                    )
                }
            }
        }
    }
}

/**
 * The comparison is strict: with maxPollRate 30000 and last 1000, now 31000 gives false and 31001
 * gives true.
 */
fun isOldEnough(
    maxPollRate: Long,
    last: Long,
    now: Long
): Boolean {
    return (last + maxPollRate) < now
}

// A new request is skipped while one is still syncing or the last one is not older than maxPollRate.
fun shouldEnqueue(
    maxPollRate: Long?,
    last: AsyncResponse<*>?,
    now: Long
): Boolean {
    // A null value always enqueues. The Syncing check comes before the poll-rate check, so it
    // blocks even when no rate is set. Age is taken from last.lastResponse.startTimestamp.
    return if (last == null) true else when {
        last.status == AsyncResponse.Status.Syncing -> false
        maxPollRate == null -> true
        else -> isOldEnough(
            maxPollRate = maxPollRate,
            last = last.lastResponse.startTimestamp,
            now = now
        )
    }
}
