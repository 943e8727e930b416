/*
 * Wraps each Retrofit call in a TimedCall that yields a NetworkResponse, passing along the cached
 * shared flow only when the request sets the cache header.
 */
package com.daldazo.service.http.retrofit.adapter

import com.daldazo.service.http.retrofit.AsyncResponse
import com.daldazo.service.http.retrofit.NetworkResponse
import app.network.adapter.TimedCall
import retrofit2.Call
import retrofit2.CallAdapter
import java.lang.reflect.Type

internal class CachedSuspendAdapter<T>(
    val returnType: Type,
    val getFromCache: (String) -> UpdateableFlow<AsyncResponse<T>>,
    val clockProvider: () -> Long,
    val processor: Processor<T>?,
) : CallAdapter<T, Call<@JvmSuppressWildcards NetworkResponse<out T>>> where T : Any {

    override fun responseType(): Type = returnType

    override fun adapt(call: Call<T>): Call<@JvmSuppressWildcards NetworkResponse<out T>> {

        val updateReceiver: UpdateableFlow<AsyncResponse<T>>? = when {
            call.isCacheEnabled() -> getFromCache(call.key())
            else -> null
        }

        // Calls without the cache header pass a null receiver.
        @Suppress("UNCHECKED_CAST")
        return TimedCall(call as Call<Any?>, updateReceiver as UpdateableFlow<Any>?, clockProvider, processor as Processor<Any>?) as Call<@JvmSuppressWildcards NetworkResponse<out T>>
    }
}
