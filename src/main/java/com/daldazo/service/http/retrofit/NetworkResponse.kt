/*
 * Represents the outcome of one network call as a closed set of cases: a success carrying a value,
 * an HTTP error with its code and body, an IOException, or any other Throwable, each with two
 * timestamps.
 */
package com.daldazo.service.http.retrofit

import java.io.IOException

sealed class NetworkResponse<out T> {
    abstract val startTimestamp: Long
    abstract val timestamp: Long
    val isSuccess: Boolean by lazy { this is Success<*> }
    /**
     * Every case other than Success counts as an error, so isSuccess and isError are always
     * opposite.
     */
    val isError: Boolean by lazy { this !is Success<*> }

    data class Success<out T : Any>(
        override val startTimestamp: Long,
        override val timestamp: Long,
        val value: T
    ) : NetworkResponse<T>()

    data class ApiError(
        override val startTimestamp: Long,
        override val timestamp: Long,
        val errorBody: String?,
        val message: String?,
        val code: Int
    ) : NetworkResponse<Nothing>()

    data class NetworkError(
        override val startTimestamp: Long,
        override val timestamp: Long,
        val error: IOException
    ) : NetworkResponse<Nothing>()

    data class UnknownError(
        override val startTimestamp: Long,
        override val timestamp: Long,
        val error: Throwable
    ) : NetworkResponse<Nothing>()
}
