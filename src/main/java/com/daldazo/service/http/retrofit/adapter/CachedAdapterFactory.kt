package com.daldazo.service.http.retrofit.adapter

import com.daldazo.service.http.retrofit.AsyncResponse
import com.daldazo.service.http.retrofit.NetworkResponse
import kotlinx.coroutines.flow.Flow
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * A [CallAdapter.Factory] that adapts [Call]s either to [Flow]s of [AsyncResponse] or to [Call]s of [NetworkResponse].
 * This [CallAdapter.Factory] also holds the cache of flows shared by cached requests.
 */
class CachedAdapterFactory : CallAdapter.Factory() {

    /**
     * Keyed by Call.key(), so cached calls with the same method and URL, whatever their query,
     * share one flow.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    internal val entries = mutableMapOf<String, UpdateableFlow<AsyncResponse<Any>>>()

    // Returns the flow cached for a request key, creating it on first use
    @Suppress("MemberVisibilityCanBePrivate")
    internal val cache: (String) -> UpdateableFlow<AsyncResponse<Any>> = { key ->
        synchronized(entries) { entries.getOrPut(key) { defaultFlow() } }
    }

    /**
     * Keyed by raw class, so get() finds a processor only for the exact registered class.
     * Registering the same class again replaces the earlier processor.
     */
    private val processors: MutableMap<Class<*>, Processor<*>> = mutableMapOf()

    /**
     * Registers a [Processor] for responses whose data type is [T].
     *
     * @return This [CachedAdapterFactory]
     */
    inline fun <reified T : Any> addProcessor(processor: Processor<T>): CachedAdapterFactory {
        // T::class.java drops generic arguments, so List<A> and List<B> share one processor entry.
        return addProcessor(T::class.java, processor)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> CallAdapter.Factory.getTypeArgument(type: Type, c: Class<T>): Type? {
        // Returns the first type argument only when type is a parameterized c. For example,
        // Flow<AsyncResponse<User>> with Flow gives AsyncResponse<User>. A raw type or another
        // class gives null.
        if (type !is ParameterizedType) {
            return null
        }
        if (getRawType(type) != c) {
            return null
        }
        return getParameterUpperBound(0, type)
    }

    /**
     * Returning null for any other return type lets Retrofit try the next factory.
     */
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {

        // The adapter's response type is the X inside AsyncResponse<X>, so the body converter
        // parses X and not the wrapper.
        val flowAdapter = getTypeArgument(returnType, Flow::class.java)
            ?.let { flowType ->
                // Flow<AsyncResponse<X>>: take the AsyncResponse type out of the Flow
                getTypeArgument(flowType, AsyncResponse::class.java)
            }?.let { asyncResponseType ->

                // We perform contextual conversion, that is to grab the type argument of the AsyncResponse
                // and find any relative processors for that contextual type.
                getRawType(asyncResponseType).let { contextType ->
                    @Suppress("UNCHECKED_CAST")
                    processors[contextType] as? Processor<Any>
                }.let { processor ->
                    CachedFlowAdapter(asyncResponseType, cache, clockProvider, processor)
                }
            }

        // The Flow form is tried first. Both wrapper levels must match, or the result is null.
        return when {
            flowAdapter != null -> flowAdapter
            else -> getTypeArgument(returnType, Call::class.java)?.let { callType ->
                getTypeArgument(callType, NetworkResponse::class.java)
            }?.let { networkResponseType ->
                // We perform contextual conversion, that is to grab the type argument of the NetworkResponse
                // and find any relative processors for that contextual type.
                getRawType(networkResponseType).let { contextType ->
                    @Suppress("UNCHECKED_CAST")
                    processors[contextType] as? Processor<Any>
                }.let { processor ->
                    CachedSuspendAdapter(networkResponseType, cache, clockProvider, processor)
                }
            }
        }
    }

    /**
     * Registers a [Processor] for responses whose data type is [key].
     *
     * @return This [CachedAdapterFactory]
     */
    fun <T : Any> addProcessor(key: Class<T>, processor: Processor<T>): CachedAdapterFactory {
        processors[key] = processor
        return this
    }

    companion object {
        /**
         * Request header that enables caching when set to "true"
         */
        const val HEADER_ENABLE_CACHE = "x-vw-enable-cache"

        /**
         * Request header holding the maximum poll rate
         */
        const val HEADER_MAX_POLL_RATE = "x-vw-max-poll-rate"
    }
}
