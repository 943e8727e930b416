@file:JvmName("CachedAdapterFactoryKt")

package com.daldazo.service.http.retrofit.adapter

import com.daldazo.service.http.retrofit.AsyncResponse
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import retrofit2.Call

/**
 * Wall-clock millis. Start times, end times and poll-rate checks all share this scale.
 */
internal val clockProvider: () -> Long = { System.currentTimeMillis() }

/**
 * Replay of 1 keeps only the latest value, which replayLast and update read.
 */
internal fun <T : Any> defaultFlow(): UpdateableFlow<AsyncResponse<T>> {
    return UpdateableFlow(
        MutableSharedFlow(
            1,
            // Instead of suspending the emitter, we drop the oldest value in order
            // to ensure that new subscribers will gain access to the latest value.
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
    )
}

internal fun <T> Call<T>.isCacheEnabled(): Boolean {
    return this.request().header(CachedAdapterFactory.HEADER_ENABLE_CACHE) == "true"
}

/**
 * The query is stripped, so GET /a?x=1 and GET /a?x=2 give the same key.
 */
internal fun Call<*>.key(): String {
    return request().run {
        "$method/${url.newBuilder().query(null).toString()}"
    }
}
