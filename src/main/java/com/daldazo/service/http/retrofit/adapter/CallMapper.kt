package com.daldazo.service.http.retrofit.adapter

import com.daldazo.service.http.retrofit.AsyncResponse
import com.daldazo.service.http.retrofit.NetworkResponse
import retrofit2.Response
import java.io.IOException

/**
 * Maps Retrofit responses to [NetworkResponse] and [AsyncResponse].
 */
object CallMapper {
    /**
     * Merges an incoming [NetworkResponse] into the receiver [AsyncResponse].
     *
     * For a [NetworkResponse.Success], returns a new idle [AsyncResponse] holding its value and timestamp.
     *
     * Otherwise, copies the receiver as idle with the incoming [NetworkResponse] as its [AsyncResponse.lastResponse].
     *
     * In cases where the receiver is null, return a new idle [AsyncResponse] without data holding the incoming [NetworkResponse].
     *
     * @param incoming The incoming [NetworkResponse].
     * @return A new [AsyncResponse] whose elements are derived by the state of the merge.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    internal fun <T : Any> AsyncResponse<T>?.mixedWith(incoming: NetworkResponse<T>): AsyncResponse<T> {

        // A failure keeps the receiver's earlier data and timestamp, so a failed refresh does not
        // erase the last good value. Without a receiver, data is null and the timestamp is 0.
        val updateResponse: (NetworkResponse<T>) -> AsyncResponse<T> = { newResponse ->
            this?.copy(status = AsyncResponse.Status.Idle, lastResponse = newResponse)
                ?: AsyncResponse(AsyncResponse.Status.Idle, null, 0L, newResponse)
        }

        // A success replaces all fields, discarding whatever data the receiver held.
        return when (incoming) {

            is NetworkResponse.Success<T> -> AsyncResponse(
                AsyncResponse.Status.Idle,
                incoming.value,
                incoming.timestamp,
                incoming
            )

            // Transform the receiver instance
            else -> updateResponse(incoming)
        }
    }

    /**
     * Parse [NetworkResponse] based on [Response] and [Throwable] in case of failure
     */
    internal fun <T : Any> parseNetworkResponse(
        startTime: Long,
        now: Long,
        response: Response<T>?,
        throwable: Throwable?,
        process: (T) -> T = { it }
    ): NetworkResponse<T> {

        // This throws IllegalStateException when both are null. When both are given, the response
        // branch wins.
        check(value = response != null || throwable != null) {
            "Either Response or Throwable must not be null"
        }

        return when {
            // Successful response with body data
            response != null && response.body() != null && response.isSuccessful -> {
                // body() is checked non-null in the condition above, so !! holds. process runs
                // only on successful bodies.
                NetworkResponse.Success(startTime, now, process(response.body()!!))
            }

            // Non-successful response or missing body
            response != null -> {
                // A 2xx response with a null body also lands here as ApiError.
                // errorBody().string() consumes the error stream.
                NetworkResponse.ApiError(startTime, now, response.errorBody()?.string(), response.message(), response.code())
            }

            // Assumed network error, timeout, etc
            throwable is IOException -> NetworkResponse.NetworkError(startTime, now, throwable)

            // Catch all, non-network related error
            throwable != null -> NetworkResponse.UnknownError(startTime, now, throwable)

            // In a case where this is still null, we throw
            else -> throw IllegalStateException("Either Response or Throwable must not be null")
        }
    }
}
