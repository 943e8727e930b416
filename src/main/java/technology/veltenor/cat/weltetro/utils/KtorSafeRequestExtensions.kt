/*
 * Wraps Ktor calls so that callers get a Result instead of exceptions. Each safe function builds a
 * request with a JSON Content-Type header, runs the caller's block, executes it through
 * HttpStatement and passes the response to handleResponse. handleResponse decodes a 2xx body into
 * T, or throws the Ktor response exception that matches the status. The getOrElse branches turn
 * those exceptions into WelteTroError kinds and rethrow cancellations and non-Exception
 * throwables. Every failed Result is logged before it is returned.
 */
package technology.veltenor.cat.weltetro.utils

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.SerializationException
import technology.veltenor.cat.weltetro.WelteTroError
import technology.veltenor.cat.loggerinterface.Logger

/**
 * Returns a success only for a 2xx status with a non-null decoded body. Other statuses throw, so
 * the calling safe function can map them in getOrElse. A decode failure also propagates as an
 * exception.
 */
suspend inline fun <reified T> handleResponse(
    response: HttpResponse
): Result<T> =
    if (response.status.isSuccess()) {
        // Decoding to the nullable type lets a null result reach the check below, which turns it
        // into NullBodyResponseError instead of a success holding null.
        val body: T? = response.call.body<T?>()
        if (body == null) {
            Result.failure(WelteTroError.NullBodyResponseError)
        } else {
            Result.success(body)
        }
    } else {
        // Map non-success status codes to the matching Ktor response exception
        val errorBody = try {
            // A failed read of the error body must not replace the status exception, so fixed text
            // is used instead. A cancellation during the read is rethrown.
            response.bodyAsText()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            "Body failed decoding"
        }
        // isSuccess covers only 200 to 299, so 1xx and codes above 599 fall to the plain
        // ResponseException branch. For example, 404 becomes ClientRequestException and 503
        // becomes ServerResponseException.
        val statusCode = response.status.value
        throw when (statusCode) {
            in 300..399 -> RedirectResponseException(response, errorBody)
            in 400..499 -> ClientRequestException(response, errorBody)
            in 500..599 -> ServerResponseException(response, errorBody)
            else -> ResponseException(response, errorBody)
        }
    }


/**
 * Every Exception other than a coroutine cancellation ends up in a failed Result; cancellations and
 * non-Exception throwables such as Errors propagate. The order of the when branches matters: the specific types must come before the
 * catch-all Exception branch.
 */
suspend inline fun <reified T> HttpClient.safeDelete(
    urlString: String,
    block: HttpRequestBuilder.() -> Unit = {}
): Result<T?> = runCatching {
    // block runs last, so it can override the URL, add headers or even change the method set just
    // above.
    HttpRequestBuilder().apply {
        url(urlString)
        // The JSON Content-Type header is added even on requests without a body. It is set before
        // block, so any Content-Type the caller sets is added after it.
        header(HttpHeaders.ContentType, ContentType.Application.Json)
        method = HttpMethod.Delete
        block()
    }.let { requestBuilder ->
        HttpStatement(
            requestBuilder,
            this
        ).execute()
    }.let { response ->
        handleResponse<T>(response)
    }
}.getOrElse { throwable ->
    when (throwable) {
        is ResponseException -> Result.failure(WelteTroError.HttpError(throwable.response.status.value, throwable))
        is IOException -> Result.failure(WelteTroError.NetworkError(throwable))
        is SerializationException -> Result.failure(WelteTroError.SerializationError(throwable))
        is CancellationException -> throw throwable
        is Exception -> Result.failure(WelteTroError.UnidentifiedError(throwable))
        else -> throw throwable
    }
}.onFailure {
    // A NullBodyResponseError failure from handleResponse is returned by runCatching as a success
    // value. It passes through getOrElse untouched and is still logged here, as are all mapped
    // failures. The message lambda logs the full stack trace.
    Logger.e(throwable = it, message = { it.stackTraceToString() })
}

/**
 * Same pipeline as safeDelete, with the method set to GET before the caller's block runs.
 */
suspend inline fun <reified T> HttpClient.safeGet(
    urlString: String,
    block: HttpRequestBuilder.() -> Unit = {}
): Result<T?> = runCatching {
    HttpRequestBuilder().apply {
        url(urlString)
        header(HttpHeaders.ContentType, ContentType.Application.Json)
        method = HttpMethod.Get
        block()
    }.let { requestBuilder ->
        HttpStatement(
            requestBuilder,
            this
        ).execute()
    }.let { response ->
        handleResponse<T>(response)
    }
}.getOrElse { throwable ->
    when (throwable) {
        is ResponseException -> Result.failure(WelteTroError.HttpError(throwable.response.status.value, throwable))
        is IOException -> Result.failure(WelteTroError.NetworkError(throwable))
        is SerializationException -> Result.failure(WelteTroError.SerializationError(throwable))
        is CancellationException -> throw throwable
        is Exception -> Result.failure(WelteTroError.UnidentifiedError(throwable))
        else -> throw throwable
    }
}.onFailure {
    // Logs every failed Result, whether it was mapped in getOrElse above or came from
    // handleResponse unchanged.
    Logger.e(throwable = it, message = { it.stackTraceToString() })
}

/**
 * Same pipeline as safeDelete, with the method set to POST. Any request body must be supplied by
 * the caller's block.
 */
suspend inline fun <reified T> HttpClient.safePost(
    urlString: String,
    block: HttpRequestBuilder.() -> Unit = {}
): Result<T?> = runCatching {
    HttpRequestBuilder().apply {
        url(urlString)
        header(HttpHeaders.ContentType, ContentType.Application.Json)
        method = HttpMethod.Post
        block()
    }.let { requestBuilder ->
        HttpStatement(
            requestBuilder,
            this
        ).execute()
    }.let { response ->
        handleResponse<T>(response)
    }
}.getOrElse { throwable ->
    when (throwable) {
        is ResponseException -> Result.failure(WelteTroError.HttpError(throwable.response.status.value, throwable))
        is IOException -> Result.failure(WelteTroError.NetworkError(throwable))
        is SerializationException -> Result.failure(WelteTroError.SerializationError(throwable))
        is CancellationException -> throw throwable
        is Exception -> Result.failure(WelteTroError.UnidentifiedError(throwable))
        else -> throw throwable
    }
}.onFailure {
    // Logs every failed Result, whether it was mapped in getOrElse above or came from
    // handleResponse unchanged.
    Logger.e(throwable = it, message = { it.stackTraceToString() })
}

/**
 * Same pipeline as safeDelete, with the method set to PUT. Any request body must be supplied by
 * the caller's block.
 */
suspend inline fun <reified T> HttpClient.safePut(
    urlString: String,
    block: HttpRequestBuilder.() -> Unit = {}
): Result<T?> = runCatching {
    HttpRequestBuilder().apply {
        url(urlString)
        header(HttpHeaders.ContentType, ContentType.Application.Json)
        method = HttpMethod.Put
        block()
    }.let { requestBuilder ->
        HttpStatement(
            requestBuilder,
            this
        ).execute()
    }.let { response ->
        handleResponse<T>(response)
    }
}.getOrElse { throwable ->
    when (throwable) {
        is ResponseException -> Result.failure(WelteTroError.HttpError(throwable.response.status.value, throwable))
        is IOException -> Result.failure(WelteTroError.NetworkError(throwable))
        is SerializationException -> Result.failure(WelteTroError.SerializationError(throwable))
        is CancellationException -> throw throwable
        is Exception -> Result.failure(WelteTroError.UnidentifiedError(throwable))
        else -> throw throwable
    }
}.onFailure {
    // Logs every failed Result, whether it was mapped in getOrElse above or came from
    // handleResponse unchanged.
    Logger.e(throwable = it, message = { it.stackTraceToString() })
}

/**
 * Returns Result<T> rather than Result<T?>. The error mapping and logging match the verb helpers.
 */
suspend inline fun <reified T> HttpClient.safeRequest(
    urlString: String,
    block: HttpRequestBuilder.() -> Unit = {}
): Result<T> = runCatching {
    HttpRequestBuilder().apply {
        url(urlString)
        header(HttpHeaders.ContentType, ContentType.Application.Json)
        // No method is set here, so the builder's default (GET in Ktor) applies unless block sets
        // one.
        block()
    }.let { requestBuilder ->
        HttpStatement(
            requestBuilder,
            this
        ).execute()
    }.let { response ->
        handleResponse<T>(response)
    }
}.getOrElse { throwable ->
    when (throwable) {
        is ResponseException -> Result.failure(WelteTroError.HttpError(throwable.response.status.value, throwable))
        is IOException -> Result.failure(WelteTroError.NetworkError(throwable))
        is SerializationException -> Result.failure(WelteTroError.SerializationError(throwable))
        is CancellationException -> throw throwable
        is Exception -> Result.failure(WelteTroError.UnidentifiedError(throwable))
        else -> throw throwable
    }
}.onFailure {
    // Logs every failed Result, whether it was mapped in getOrElse above or came from
    // handleResponse unchanged.
    Logger.e(throwable = it, message = { it.stackTraceToString() })
}
