/*
 * Converts a CatKtorException into CarKeyKitError.HttpRequestError, using "Unknown error" when it
 * has no message and keeping its cause; a BFFError is parsed from the response only when that
 * cause is a ResponseException, otherwise bffError is null.
 */
package technology.cariad.cat.carkeykit.common

import technology.veltenor.cat.carkeykit.common.CarKeyKitError

import io.ktor.client.plugins.ResponseException
import technology.veltenor.cat.ktor.request.CatKtorException
import technology.veltenor.cat.rccutility.BFFError

internal suspend fun CatKtorException.toHttpRequestError(): CarKeyKitError.HttpRequestError {
    val message = message ?: "Unknown error"
    val throwable = cause
    val error = (cause as? ResponseException)?.let { BFFError.fromHttpResponse(it.response) }
    return CarKeyKitError.HttpRequestError(
        message = message,
        throwable = throwable,
        bffError = error
    )
}
