/*
 * Chooses a call adapter for each Retrofit method. Flow<AsyncResponse<X>> gets a
 * CachedFlowAdapter. Call<NetworkResponse<X>>, the type Retrofit asks for a suspend function
 * returning NetworkResponse, gets a CachedSuspendAdapter. Any other type returns null, so Retrofit
 * tries other factories. Both adapters draw on one shared store of UpdateableFlow values and
 * receive the Processor registered for X's raw class. Processors must therefore be added before
 * Retrofit creates a method's adapter.
 */
package com.daldazo.lorvenia.retrofit.adapter

import com.daldazo.lorvenia.retrofit.AsyncResponse
import com.daldazo.lorvenia.retrofit.NetworkResponse
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

/*
Factory that creates either:
    - A Flow for a Call, or
    - A Call for a suspend function

 This allows support for both Flows *and* suspend functions for cacheable calls.
 */
class CachedAdapterFactory : CallAdapter.Factory() {

    /**
     * This map is private, and entries are only ever added to it, through adapterHelper.
     */
    private val flowStore = mutableMapOf<String, UpdateableFlow<*>>()
    /**
     * Returns the flow stored for a key, or creates and stores a fresh replay-1 flow, so repeated
     * adapts of the same request observe one latest value.
     */
    val adapterHelper: (String) -> UpdateableFlow<*> = {
        flowStore.getOrPut(it) { defaultFlow<Any>() }
    }
    /**
     * Each value wraps the registered processor, casting both arguments back to that processor's
     * T.
     */
    private val dataMap = mutableMapOf<Class<*>, Processor<*>>()

    /**
     * T's class is erased, so registering for List<Foo> keys on List and applies to every
     * List-typed body.
     */
    inline fun <reified T> addProcessor(processor: Processor<T>): CachedAdapterFactory = addProcessor(T::class.java, processor)

    /**
     * Registering the same class again replaces the earlier processor; the factory is returned for
     * chaining.
     */
    fun <T> addProcessor(key: Class<T>, processor: Processor<T>): CachedAdapterFactory = apply {
        dataMap[key] = Processor<Any?> { last, new ->
            @Suppress("UNCHECKED_CAST")
            processor.invoke(last as T, new as T)
        }
    }

    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        // Example: Flow<AsyncResponse<Foo>> unwraps first to AsyncResponse<Foo> and then to Foo.
        val flowType = unwrapTypeArgument(returnType, Flow::class.java)
        return flowType?.let {
            val valueType = unwrapTypeArgument(it, AsyncResponse::class.java)
            valueType?.let {
                @Suppress("UNCHECKED_CAST")
                val processor: Processor<Any?>? =
                    dataMap[CallAdapter.Factory.getRawType(it)]?.let { p ->
                        Processor<Any?> { last, new -> (p as Processor<Any?>).invoke(last, new) }
                    }

                @Suppress("UNCHECKED_CAST")
                CachedFlowAdapter<Any?>(
                    returnType = it,
                    getFromCache = adapterHelper as (String) -> UpdateableFlow<AsyncResponse<Any?>>,
                    clockProvider = clockProvider,
                    processor = processor
                )
            }
        } ?: run {
            // Retrofit wraps a suspend function's declared type in Call, so peeling off Call and
            // then NetworkResponse leaves the body type.
            val responseType = unwrapTypeArgument(returnType, Call::class.java)
            val valueType = responseType?.let { unwrapTypeArgument(it, NetworkResponse::class.java) }
            valueType?.let {
                @Suppress("UNCHECKED_CAST")
                val processor: Processor<Any?>? =
                    dataMap[CallAdapter.Factory.getRawType(it)]?.let { p ->
                        Processor<Any?> { last, new -> (p as Processor<Any?>).invoke(last, new) }
                    }
                @Suppress("UNCHECKED_CAST")
                CachedSuspendAdapter<Any?>(
                    returnType = it,
                    getFromCache = adapterHelper as (String) -> UpdateableFlow<AsyncResponse<Any?>>,
                    clockProvider = clockProvider,
                    processor = processor
                )
            }
        }
    }

    companion object {
        const val HEADER_ENABLE_CACHE = "x-vw-enable-cache"
        const val HEADER_MAX_POLL_RATE = "x-vw-max-poll-rate"

        /**
         * Returns the upper bound of the first type argument, but only when type is parameterized
         * with exactly rawType; a bare class or a different generic gives null.
         */
        fun unwrapTypeArgument(type: Type, rawType: Class<*>): Type? {
            if (type !is ParameterizedType) {
                return null
            }

            if (CallAdapter.Factory.getRawType(type) != rawType) {
                return null
            }

            return CallAdapter.Factory.getParameterUpperBound(0, type)
        }
    }
}

/**
 * Wall-clock milliseconds; both adapters stamp request start and end with it, and poll-rate checks
 * compare these values.
 */
private val clockProvider: () -> Long = { System.currentTimeMillis() }

/**
 * replay = 1 lets each new collector see the latest value at once. DROP_OLDEST with no extra
 * buffer keeps emitters from suspending, so slow collectors miss intermediate values.
 */
fun <T> defaultFlow(): UpdateableFlow<AsyncResponse<T>> = UpdateableFlow<AsyncResponse<T>>(
    MutableSharedFlow(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
)

/**
 * Only the exact string true enables caching; a missing header or any other value does not.
 */
fun <T> Call<T>.isCacheEnabled() = request().header(CachedAdapterFactory.HEADER_ENABLE_CACHE) == "true"

fun Call<*>.key() = request().run {
    "$method/${url.newBuilder().query(null)}"
}
