package technology.cariad.cat.carkeykit.common

import io.ktor.client.plugins.ResponseException
import technology.veltenor.cat.ktor.request.CatKtorException
import technology.veltenor.cat.rccutility.BFFError

suspend fun CatKtorException.toHttpRequestError(): CarKeyKitError.HttpRequestError {
    val message = message ?: "Unknown error"
    val throwable = cause
    // The BFF error is only parsed when the cause is a ResponseException; otherwise bffError stays
    // null.
    val error = (cause as? ResponseException)?.let { BFFError.fromHttpResponse(it.response) }
    return CarKeyKitError.HttpRequestError(
        message = message,
        cause = throwable,
        bffError = error
    )
}
