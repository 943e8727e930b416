/*
 * Turns each Retrofit outcome into a NetworkResponse, passes it to the listener's deliver, then
 * reports it to the delegate as the result of the listener call.
 */
package com.daldazo.lorvenia.retrofit.adapter

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

private class EnqueueCallback(
    private val startTime: Long,
    private val listener: NetworkResponseCall<Any>,
    private val delegate: Callback<Any>,
) : Callback<Any> {
    override fun onFailure(call: Call<Any>, t: Throwable) {

        val networkResponse = CallMapper.parseNetworkResponse(
            startTime = startTime,
            now = listener.clock().toLong(),
            response = null,
            throwable = t
        )

        listener.deliver(networkResponse)
        // Failures are also wrapped in Response.success, so the delegate only ever receives
        // onResponse.
        delegate.onResponse(listener, Response.success(networkResponse))
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>) {

        // The process lambda runs only for a successful response with a body; it updates the
        // listener's flow and returns the body unchanged.
        val networkResponse = CallMapper.parseNetworkResponse(
            startTime = startTime,
            now = listener.clock().toLong(),
            response = response,
            throwable = null,
            process = {
                listener.flow.update(listener.processorCallback)
                it
            }
        )

        listener.deliver(networkResponse)
        delegate.onResponse(listener, Response.success(networkResponse))
    }
}
