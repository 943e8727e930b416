/*
 * Converts a NetworkResponse into a Kotlin Result and gives helpers to read the HTTP status code
 * and error body back out of a failure.
 */
package veltenor.charging.evrovex.domain

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.bff.api.models.BffError
import veltenor.charging.evrovex.logger.ChargeSdkLogType
import veltenor.charging.evrovex.logger.Level
import veltenor.charging.evrovex.logger.log
import veltenor.charging.evrovex.logger.tag
import veltenor.charging.evrovex.retrofit.coroutineAdapter.NetworkResponse

@EvroVexSdkInternalApi
fun <T : Any> NetworkResponse<T, BffError>.toResult(): Result<T> =
    when (this) {
        is NetworkResponse.Success -> Result.success(value)
        is NetworkResponse.ApiError ->
            Result.failure(
                ApiErrorException(
                    code = code,
                    error = error,
                    traceContext = traceContext,
                    message = message,
                ),
            )

        is NetworkResponse.NetworkError -> {
            log(tag(), ChargeSdkLogType.Kitten, Level.Error, error) {
                "Network error"
            }
            Result.failure(error)
        }

        is NetworkResponse.UnknownError -> {
            log(tag(), ChargeSdkLogType.Kitten, Level.Error, error) {
                "Network error"
            }
            Result.failure(error)
        }
    }

/**
 * Any throwable other than ApiErrorException, such as a failure from a network error, yields null
 * here.
 */
val Throwable.bffError: BffError?
    get() = (this as? ApiErrorException)?.error

/**
 * The code is read from ApiErrorException only, so the same null rule applies.
 */
val Throwable.httpStatusCode: Int?
    get() = (this as? ApiErrorException)?.code
