/*
 * Wraps a Retrofit Call in a CachedSuspendCall, which Retrofit awaits for suspend methods
 * returning NetworkResponse<T>. The wrapper receives the shared flow when caching is on, otherwise
 * null, and any processor wrapped in ProcessorWrap.
 */
package com.daldazo.lorvenia.retrofit.adapter

import cachedcall.CachedSuspendCall
import cachedcall.ProcessorWrap
import com.daldazo.lorvenia.retrofit.AsyncResponse
import com.daldazo.lorvenia.retrofit.NetworkResponse
import retrofit2.Call
import retrofit2.CallAdapter
import java.lang.reflect.Type

class CachedSuspendAdapter<T>(
	private val returnType: Type,
	private val getFromCache: (String) -> UpdateableFlow<AsyncResponse<T>>,
	private val clockProvider: () -> Long,
	private val processor: Processor<T>?
) : CallAdapter<T, Call<NetworkResponse<T>>> {

	override fun responseType(): Type = returnType

	override fun adapt(call: Call<T>): Call<NetworkResponse<T>> {
		// Uses the same store and key as CachedFlowAdapter, so suspend and Flow methods on one URL
		// share a flow.
		val flow = if (call.isCacheEnabled()) {
			getFromCache(call.key())
		} else {
			null
		}
		return CachedSuspendCall(
			call,
			flow,
			clockProvider,
			processor?.let { ProcessorWrap(it) }
		)
	}
}
