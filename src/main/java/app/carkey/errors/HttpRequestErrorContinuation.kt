/*
 * Maps any Throwable raised around a Ktor HTTP call onto an HttpRequestError subtype, always
 * keeping the throwable as cause. The when takes the first matching branch, so order matters: the
 * Ktor timeout exceptions extend IOException and must stay above the general IOException branch.
 * Client and server status failures read the response body as text and pass it on as errorSource,
 * which is why the function is suspend. A null message falls back to fixed text, except for
 * IOException, which always gets "No Internet".
 */
package app.carkey.errors

import io.ktor.client.call.NoTransformationFoundException
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.network.sockets.SocketTimeoutException
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpStatusCode
import java.io.IOException
import technology.veltenor.cat.carkeykit.common.HttpRequestError

suspend fun Throwable.toHttpRequestError() = when (this) {
    // response body could not be transformed
    is NoTransformationFoundException -> HttpRequestError.Connection.BadNavigation(
        cause = this,
        message = message ?: "Bad navigation due to connection problems"
    )

    // validation problems
    is IllegalArgumentException -> HttpRequestError.UnsupportedRequest.BadParameter(
        cause = this,
        errorSource = null,
        message = message ?: "${cause?.message} invalid parameters provided"
    )

    // auth failure or otherwise bad request
    is ClientRequestException -> {
        val errorSource = response.bodyAsText()
        // Only 401 and 403 count as auth failures; any other client status becomes BadRequest,
        // which keeps the body only inside its fallback message.
        if (response.status == HttpStatusCode.Unauthorized || response.status == HttpStatusCode.Forbidden) {
            HttpRequestError.AuthFailed(
                cause = this,
                errorSource = errorSource,
                message = message ?: "$errorSource - auth problem"
            )
        } else {
            HttpRequestError.UnsupportedRequest.BadRequest(
                cause = this,
                message = message ?: "$errorSource - Bad request"
            )
        }
    }

    // server side error status
    is ServerResponseException -> {
        val errorSource = response.bodyAsText()
        HttpRequestError.FailedServerResponse.ServerError(
            cause = this,
            errorSource = errorSource,
            message = message ?: "$errorSource - Server error"
        )
    }

    // Ktor timeout errors
    is HttpRequestTimeoutException,
    is ConnectTimeoutException,
    is SocketTimeoutException -> HttpRequestError.TimeoutFailed(
        cause = this,
        message = message ?: "Request could not be processed (Timeout)",
        errorSource = null
    )

    is IOException -> HttpRequestError.UnknownError(
        cause = this,
        message = "No Internet",
        errorSource = null
    )

    // everything else
    else -> HttpRequestError.UnknownError(
        cause = this,
        message = message ?: "Unknown",
        errorSource = null
    )
}
