/*
 * Turns a BFF network response into a Result, replacing only failures whose ApiErrorException
 * carries a BffError; other outcomes pass through unchanged.
 */
package veltenor.charging.evrovex.sdk.headless

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.bff.api.models.BffError
import veltenor.charging.evrovex.domain.ApiErrorException
import veltenor.charging.evrovex.domain.toResult
import veltenor.charging.evrovex.retrofit.coroutineAdapter.NetworkResponse

/**
 * Converts a BFF network response into a headless [Result], mapping API errors that carry a
 * [BffError] to [EvrovexException].
 */
@EvroVexSdkInternalApi
fun <T : Any> NetworkResponse<T, BffError>.toHeadlessResult(): Result<T> {
    val result = toResult()

    val throwable = result.exceptionOrNull() ?: return result

    // The message prefers the error's debug message, then the exception's own message, then a
    // fixed placeholder; an ApiErrorException with a null error is kept as is.
    return Result.failure(
        (throwable as? ApiErrorException)?.error?.let { error ->
            EvrovexException(
                message = error.debugMessage ?: throwable.message ?: "-missing-message-",
                httpStatusCode = throwable.code,
                errorCode = error.errorCode
            )
        } ?: throwable
    )
}
