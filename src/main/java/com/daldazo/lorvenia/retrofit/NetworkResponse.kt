/*
 * Every outcome records a start and an end timestamp. isSuccess and isError are worked out lazily
 * from the concrete subclass and are always opposites.
 */
package com.daldazo.lorvenia.retrofit

import java.io.IOException

/**
 * Result of a network call: [Success] holding the parsed value of type [T],
 * or one of [ApiError], [NetworkError] and [UnknownError].
 */
sealed class NetworkResponse<out T> {
    /**
     * The Any bound keeps T non-null, so a success always holds a value.
     */
    data class Success<T : Any>(override val startTimestamp: Long, override val timestamp: Long, val value: T) : NetworkResponse<T>()

    /**
     * Error cases extend NetworkResponse<Nothing>, which the out variance lets stand in for any
     * NetworkResponse<T>.
     */
    data class ApiError(override val startTimestamp: Long, override val timestamp: Long, val errorBody: String?, val message: String?, val code: Int) : NetworkResponse<Nothing>()

    data class NetworkError(override val startTimestamp: Long, override val timestamp: Long, val error: IOException) : NetworkResponse<Nothing>()

    data class UnknownError(override val startTimestamp: Long, override val timestamp: Long, val error: Throwable) : NetworkResponse<Nothing>()

    private val successCheck: Lazy<Boolean> = lazy {
        this is Success<*>
    }
    private val errorCheck: Lazy<Boolean> = lazy {
        this !is Success<*>
    }

    abstract val startTimestamp: Long
    abstract val timestamp: Long

    val isError: Boolean by errorCheck
    val isSuccess: Boolean by successCheck
}
