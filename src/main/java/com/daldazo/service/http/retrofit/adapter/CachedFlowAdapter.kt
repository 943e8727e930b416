package com.daldazo.service.http.retrofit.adapter

import com.daldazo.service.http.retrofit.AsyncResponse
import app.ui.compose2.ComposeLambdaDispatcher
import kotlinx.coroutines.flow.Flow
import app.network.adapter.ErrorResponseMapper
import app.network.adapter.NetworkResponseMapper
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import java.lang.reflect.Type

/**
 * A [CallAdapter] that adapts a [Call] to a [Flow] of [AsyncResponse].
 */
internal class CachedFlowAdapter<T : Any>(
    val returnType: Type,
    val getFromCache: (String) -> UpdateableFlow<AsyncResponse<T>>,
    val clockProvider: () -> Long,
    val processor: Processor<T>?,
) : CallAdapter<T, Flow<AsyncResponse<T>>> {

    /**
     * This is the body type X, not the Flow type returned by adapt.
     */
    override fun responseType(): Type = returnType

    override fun adapt(call: Call<T>): Flow<AsyncResponse<T>> {
        /*
            Cached calls share one flow per request key; all other calls get a fresh flow.
         */
        return when {
            // Every cached call with this key gets the same flow instance. Each adapt registers a
            // new dispatcher on it, run under the flow's lock with its latest value.
            call.isCacheEnabled() -> getFromCache(call.key())
            else -> defaultFlow()
        }.apply {
            @Suppress("UNCHECKED_CAST")
            update(
                ComposeLambdaDispatcher(this@CachedFlowAdapter, call, 4, this)
                    as ((AsyncResponse<T>) -> Unit, AsyncResponse<T>?) -> Unit
            )
        }
    }

    /**
     * Creates the [Callback] that publishes the outcome of a request into [flow].
     */
    fun createCallback(
        flow: UpdateableFlow<AsyncResponse<T>>,
        startTime: Long,
        processor: Processor<T>?
    ): Callback<T> = object : Callback<T> {

        /**
         * Called when [Response] was received from the backend.
         */
        override fun onResponse(call: Call<T>, response: Response<T>) {
            // The end time is read when the callback fires. Together with startTime it brackets
            // the whole request.
            clockProvider().also { endTime ->
                flow.update(
                    NetworkResponseMapper(
                        startTime = startTime,
                        endTime = endTime,
                        response = response,
                        processor = processor,
                        flow = flow
                    ) as ((AsyncResponse<T>) -> Unit, AsyncResponse<T>?) -> Unit
                )
            }
        }

        /**
         * Called when the request failed with an exception.
         */
        override fun onFailure(call: Call<T>, t: Throwable) {
            // Failures are emitted as values through the same flow, so collectors see an error
            // state rather than an exception.
            clockProvider().also { endTime ->
                flow.update(
                    ErrorResponseMapper(
                        startTime = startTime,
                        endTime = endTime,
                        error = t
                    ) as ((AsyncResponse<T>) -> Unit, AsyncResponse<T>?) -> Unit
                )
            }
        }
    }
}
