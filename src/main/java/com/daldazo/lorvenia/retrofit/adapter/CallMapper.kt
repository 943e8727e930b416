/*
 * Classifies a Retrofit response or throwable as a NetworkResponse stamped with start and end
 * times. It also merges such results into an AsyncResponse that keeps its last good value across
 * failures.
 */
package com.daldazo.lorvenia.retrofit.adapter

import com.daldazo.lorvenia.retrofit.AsyncResponse
import com.daldazo.lorvenia.retrofit.AsyncResponse.Status
import com.daldazo.lorvenia.retrofit.NetworkResponse
import com.daldazo.lorvenia.retrofit.NetworkResponse.ApiError
import com.daldazo.lorvenia.retrofit.NetworkResponse.NetworkError
import com.daldazo.lorvenia.retrofit.NetworkResponse.Success
import com.daldazo.lorvenia.retrofit.NetworkResponse.UnknownError
import java.io.IOException
import retrofit2.Response

object CallMapper {
    @Suppress("UNCHECKED_CAST")
    internal fun <T> AsyncResponse<T>?.mixedWith(incoming: NetworkResponse<T>): AsyncResponse<T> {
        return when (incoming) {
            is Success -> AsyncResponse(Status.Idle, incoming.value, incoming.timestamp, incoming)
            else -> this?.copy(status = Status.Idle, lastResponse = incoming)
                ?: AsyncResponse(Status.Idle, null, 0, incoming)
        }
    }

    internal fun <T> parseNetworkResponse(
        startTime: Long,
        now: Long,
        response: Response<T>?,
        throwable: Throwable?,
        process: (T) -> T = { it },
    ): NetworkResponse<T> {
        // Throws IllegalStateException if both are null; if both are given, the response decides
        // the result.
        check(response != null || throwable != null) { "Either Response or Throwable must not be null" }

        val body = response?.body()

        // A successful status with a null body falls through to ApiError, and process runs only on
        // this branch.
        return if (response != null && body != null && response.isSuccessful) {
            val processedBody = process(body)
            Success(startTime, now, processedBody)
        } else if (response != null) {
            val errorBody = response.errorBody()?.string()
            val errorMessage = response.message()
            val statusCode = response.code()
            ApiError(startTime, now, errorBody, errorMessage, statusCode)
        } else if (throwable is IOException) {
            NetworkError(startTime, now, throwable)
        } else {
            UnknownError(startTime, now, throwable!!)
        }
    }
}
