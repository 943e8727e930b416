@file:JvmName("CachedFlowAdapterKt")

package com.daldazo.service.http.retrofit.adapter

import com.daldazo.service.http.retrofit.AsyncResponse

/**
 * Returns true when [last] plus [maxPollRate] lies before [now].
 *
 * @param maxPollRate The minimum interval between two requests
 * @param last The start time of the last request
 * @param now The time in millis when the comparison is being evaluated
 */
internal fun isOldEnough(maxPollRate: Long, last: Long, now: Long): Boolean {
    // The comparison is strict. With maxPollRate 5000 and last 1000, now 6000 gives false and 6001
    // gives true.
    return last + maxPollRate < now
}

/**
 * Order matters. A Syncing response blocks enqueueing even when maxPollRate is null. The rate is
 * measured from the previous request's start, not its end.
 */
internal fun shouldEnqueue(maxPollRate: Long?, last: AsyncResponse<Any>?, now: Long): Boolean {
    return when {

        // Without a previous response the call is always enqueued.
        last == null -> true

        // If the AsyncResponse status is marked
        // as Syncing, a previous request is still taking place.
        last.status == AsyncResponse.Status.Syncing -> false

        // Without a max poll rate the call is always
        // enqueued.
        maxPollRate == null -> true

        // We derive if a sufficient amount of time has elapsed, that is
        // that current time exceeds the sum of the timespan.
        else -> last.lastResponse.startTimestamp.let { lastTimestamp ->
            isOldEnough(maxPollRate, lastTimestamp, now)
        }
    }
}
