/*
 * Converts NetworkResponse values into Kotlin Result. Success becomes a success holding its value,
 * and the error cases go through toResultError, which maps API status codes to exception types.
 * runCatching and the result property give the same mapping, the first for a block and the second
 * for a response already in hand. getUserErrorMessage picks a user-facing string through
 * StringProvider.
 */
package com.daldazo.dky.plugin.extensions

import com.daldazo.dky.plugin.R
import com.daldazo.dky.plugin.utils.GenericException
import com.daldazo.dky.plugin.utils.NetworkError
import com.daldazo.dky.plugin.utils.RetryAfterException
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.service.http.retrofit.NetworkResponse
import timber.log.Timber

/**
 * Compared against ApiError.code; 599 is treated as a network failure rather than a generic API
 * error.
 */
private const val TOO_MANY_REQUESTS: Int = 429
private const val NETWORK_ERROR: Int = 599

object NetworkResponseExtension {

    inline fun <reified T : Any> runCatching(block: () -> NetworkResponse<T>): Result<T> =
        when (val response = block()) {
            is NetworkResponse.Success -> Result.success(response.value)
            is NetworkResponse.ApiError,
            is NetworkResponse.NetworkError,
            is NetworkResponse.UnknownError,
            -> response.toResultError()
        }

    /**
     * Must only be called on error responses, since Success throws IllegalArgumentException. For
     * example, an ApiError with code 429 yields a failure holding RetryAfterException and code 500
     * yields GenericException. NetworkError wraps its cause, and UnknownError's error is returned
     * as is.
     */
    fun <T> NetworkResponse<out Any>.toResultError(): Result<T> =
        when (this) {
            is NetworkResponse.Success -> throw IllegalArgumentException("NetworkResponse.toSyncError cannot be used for NetworkResponse.Success")
            is NetworkResponse.ApiError -> Result.failure(
                when (code) {
                    TOO_MANY_REQUESTS -> RetryAfterException()
                    NETWORK_ERROR -> NetworkError()
                    else -> GenericException()
                },
            )
            is NetworkResponse.NetworkError -> Result.failure(NetworkError(error))
            is NetworkResponse.UnknownError -> Result.failure(error)
            else -> throw IllegalArgumentException("NetworkResponse.toResultError cannot be used for $this")
        }

    inline val <reified T : Any> NetworkResponse<T>.result: Result<T>
        get() =
            when (this) {
                is NetworkResponse.Success -> Result.success(this.value)
                is NetworkResponse.ApiError,
                is NetworkResponse.NetworkError,
                is NetworkResponse.UnknownError,
                -> this.toResultError()
            }

    /**
     * All four branches return the same resource, dky_plugin_name. The Success branch also logs at
     * info level, because asking for an error message there is unexpected.
     */
    fun NetworkResponse<*>.getUserErrorMessage(stringProvider: StringProvider): String =
        when {
            this is NetworkResponse.Success -> {
                Timber.i("Requesting error message for a success response!")
                stringProvider.string(R.string.dky_plugin_name)
            }
            this is NetworkResponse.ApiError && this.code == NETWORK_ERROR -> {
                stringProvider.string(R.string.dky_plugin_name)
            }
            this is NetworkResponse.ApiError && this.code == TOO_MANY_REQUESTS -> {
                stringProvider.string(R.string.dky_plugin_name)
            }
            else -> {
                stringProvider.string(R.string.dky_plugin_name)
            }
        }
}
