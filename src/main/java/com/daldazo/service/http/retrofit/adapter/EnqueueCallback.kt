package com.daldazo.service.http.retrofit.adapter

import com.daldazo.service.http.retrofit.NetworkResponse
import app.network.adapter.LastSuccessMerger
import app.network.adapter.TimedCall
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Turns a raw Callback<T> into one that always calls onResponse with a successful Response
 * wrapping a NetworkResponse, so the caller's onFailure is never called from here.
 */
internal class EnqueueCallback(
    // The time in millis when the call was enqueued
    private val startTime: Long,
    // The outgoing [TimedCall]
    private val call: TimedCall,
    // The callback that receives the mapped [NetworkResponse]
    private val callback: Callback<Any?>
) : Callback<Any?> {

    /**
     * Invoked for a received HTTP response.
     *
     * Note: An HTTP response may still indicate an application-level failure such as a 404 or 500.
     * Call [Response.isSuccessful] to determine if the response indicates success.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        val endTime: Long = this.call.clockProvider().toLong()

        // Publishing before notifying the callback means the shared flow already holds the result
        // when the caller resumes.
        CallMapper.parseNetworkResponse(
            startTime = startTime,
            now = endTime,
            response = response as Response<Any>,
            throwable = null,
            process = LastSuccessMerger(this.call, 0)
        ).let { observation ->

            this.call.publish(observation)

            // Disperses the response
            callback.onResponse(this.call, Response.success(observation))
        }
    }

    /**
     * Invoked when a network exception occurred talking to the server or when an unexpected exception
     * occurred creating the request or processing the response.
     */
    override fun onFailure(call: Call<Any?>, t: Throwable) {

        val endTime = this.call.clockProvider().toLong()
        // There is no process step, because a failure has no body to merge.
        val observation = CallMapper.parseNetworkResponse<Any>(
            startTime = startTime,
            now = endTime,
            response = null,
            throwable = t
        )

        // Publish the error state
        this.call.publish(observation)

        // Dispenses the response
        callback.onResponse(this.call, Response.success(observation))
    }
}
