/*
 * Turns failed Retrofit and NetworkResponse results into decoded error payloads, user-facing
 * strings and Result failures. getErrorBody reads the raw error text, parseErrorResponse decodes
 * it with Moshi, and getError chains the two. getUserErrorMessage and toResultError both check the
 * decoded code against TOO_MANY_REQUESTS_ERROR_CODE_VCF before any HTTP status, so that body code
 * wins over a 429 or 599 status. result and runCatching send success to Result.success and every
 * other variant through toResultError.
 */
package com.daldazo.repository

import com.squareup.moshi.Moshi
import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.exceptions.GenericException
import com.daldazo.domain.exceptions.NetworkError
import com.daldazo.domain.exceptions.RetryAfterException
import com.daldazo.domain.exceptions.TooManyRequestsException
import com.daldazo.service.http.base.ErrorResponse
import com.daldazo.service.http.retrofit.NetworkResponse
import okio.Buffer
import retrofit2.Response
import timber.log.Timber

@Suppress("TooGenericExceptionCaught")
object NetworkResponseExtension {

    fun Response<*>.getError(): ErrorResponse.Error? {
        return parseErrorResponse(getErrorBody())
    }

    /**
     * Reads a clone of the fully buffered source, so the response's own buffered bytes are left
     * unread and can be read again; returns null when there is no error body.
     */
    fun Response<*>.getErrorBody(): String? {
        val bufferedSource = errorBody()?.run {
            source().apply {
                request(Long.MAX_VALUE) // Buffer the entire body.
            }
        }
        val buffer: Buffer? = bufferedSource?.buffer
        return buffer?.clone()?.readUtf8()
    }

    /**
     * A null input, a JSON null, or any exception from building the adapter or parsing all give
     * null; exceptions are only logged.
     */
    private fun parseErrorResponse(errorStr: String?): ErrorResponse.Error? {
        try {
            val moshi = Moshi.Builder().build()
            val errorAdapter = moshi.adapter(ErrorResponse::class.java)
            errorStr?.let {
                val errorResponse = errorAdapter.fromJson(errorStr)
                return errorResponse?.error
            }
        } catch (exception: Exception) {
            Timber.i("Unable to parse error response: $exception")
        }
        return null
    }

    /**
     * Example: status 429 with body code 4295 gives the max-requests headline, status 429 with any
     * other body gives the BFF headline, and a success response gives the generic title after
     * logging.
     */
    fun Response<*>.getUserErrorMessage(
        stringProvider: StringProvider,
    ): String {
        if (isSuccessful) {
            Timber.i("Requesting error message for a success response!")
            return stringProvider.string(R.string.common_alert_error_title)
        }
        val vwErrorBody = getError()
        when (vwErrorBody?.code) {
            TOO_MANY_REQUESTS_ERROR_CODE_VCF ->
                return stringProvider.string(R.string.dialog_maxrequests_headline)
        }
        if (code() == 599) {
            return stringProvider.string(R.string.common_error_connection_failed)
        }
        if (code() == 429) {
            return stringProvider.string(R.string.dialog_maxrequest_bff_error_headline)
        }
        return stringProvider.string(R.string.common_alert_error_title)
    }

    /**
     * Every Result returned is a failure, so T only shapes the type; ApiError maps body code 4295,
     * then 429, then 599, then the rest, NetworkError wraps its cause, UnknownError passes its
     * error through, and Success throws.
     */
    fun <T> NetworkResponse<Any>.toResultError(): Result<T> = when {
        this is NetworkResponse.Success<*> -> {
            throw IllegalArgumentException("NetworkResponse.toSyncError cannot be used for NetworkResponse.Success")
        }
        this is NetworkResponse.ApiError -> {
            val error = parseErrorResponse(errorBody)
            val exception = when {
                error?.code == TOO_MANY_REQUESTS_ERROR_CODE_VCF -> TooManyRequestsException()
                this.code == 429 -> RetryAfterException()
                this.code == 599 -> NetworkError()
                else -> GenericException()
            }
            Result.failure(exception)
        }
        this is NetworkResponse.NetworkError -> {
            Result.failure(NetworkError(this.error))
        }
        this is NetworkResponse.UnknownError -> {
            Result.failure(this.error)
        }
        else -> throw IllegalArgumentException("NetworkResponse.toResultError cannot be used for $this")
    }

    val <T : Any> NetworkResponse<T>.result: Result<T>
        get() {
            return when (this) {
                is NetworkResponse.Success -> Result.success(value)
                is NetworkResponse.ApiError, is NetworkResponse.NetworkError, is NetworkResponse.UnknownError -> toResultError()
            }
        }

    /**
     * Exceptions thrown by block are not caught here; only the returned variant is mapped.
     */
    inline fun <T : Any> runCatching(block: () -> NetworkResponse<T>): Result<T> {
        val result = block()
        return when (result) {
            is NetworkResponse.Success -> {
                Result.success(result.value)
            }
            is NetworkResponse.ApiError, is NetworkResponse.NetworkError, is NetworkResponse.UnknownError -> {
                result.toResultError()
            }
        }
    }
}
