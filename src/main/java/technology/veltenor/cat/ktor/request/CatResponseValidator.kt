/*
 * Turns HTTP failures into CatKtorException. validateResponse checks each response's status
 * against the request's attributes. handleResponseExceptionWithRequest wraps thrown exceptions in
 * a CatKtorException that carries the request's error context.
 */
package technology.veltenor.cat.ktor.request

import io.ktor.client.HttpClientConfig
import io.ktor.client.network.sockets.SocketTimeoutException
import io.ktor.client.plugins.HttpResponseValidator
import io.ktor.client.request.HttpRequest
import io.ktor.client.statement.request

/**
 * Installs a [HttpResponseValidator] that reports failed requests as [CatKtorException].
 */
internal fun HttpClientConfig<*>.CatResponseValidator() = HttpResponseValidator {

    validateResponse { response ->
        val statusCode = response.status

        // Responses to requests flagged as sensitive are never rejected by their status here.
        if (response.request.attributes.containsSensitiveInformation) return@validateResponse

        val acceptedStatusCodes = response.request.attributes.acceptedHttpStatusCodes ?: emptySet()
        // A listed code passes even if it is 4xx or 5xx, so a 404 in the set returns normally.
        // With no set, every 4xx and 5xx code throws.
        if (acceptedStatusCodes.contains(statusCode)) return@validateResponse

        // Codes outside 400..599, such as 200 or 304, fall through both checks and are accepted.
        if (statusCode.value in 400..499) {
            val exception = CatKtorException(
                context = response.errorContext,
                message = "Unknown Client request error: ${statusCode.value}",
            )

            throw exception
        }

        if (statusCode.value in 500..599) {
            val exception = CatKtorException(
                context = response.errorContext,
                message = "Unknown Server request error: ${statusCode.value}",
            )

            throw exception
        }
    }

    handleResponseExceptionWithRequest { throwable, request ->
        val httpRequest = request as HttpRequest

        // For sensitive requests the original throwable is dropped, both its message and its
        // cause, so none of its details reach the new exception.
        if (httpRequest.attributes.containsSensitiveInformation) {
            val exception = CatKtorException(
                context = httpRequest.errorContext,
                message = "Request failed",
            )
            throw exception
        }

        // A socket timeout keeps its own message, while other failures get a generic one; both
        // keep the throwable as their cause.
        if (throwable is SocketTimeoutException) {
            val exception = CatKtorException(
                context = httpRequest.errorContext,
                message = throwable.message,
                cause = throwable,
            )
            throw exception
        }

        val exception = CatKtorException(
            context = httpRequest.errorContext,
            message = "Request failed",
            cause = throwable,
        )
        throw exception
    }
}
