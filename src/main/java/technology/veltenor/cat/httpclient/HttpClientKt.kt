@file:JvmName("HttpClientKt")

package technology.veltenor.cat.httpclient

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import technology.veltenor.cat.httpclient.defaults.EmptyResult
import technology.veltenor.cat.logger.L
import technology.veltenor.cat.utility.completion.CompletionHandler
import technology.veltenor.cat.utility.completion.toFailureHandler
import technology.veltenor.cat.utility.extensions.asHex
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Result
import technology.veltenor.cat.utility.worker.WorkerHandler

val MODULE_NAME = L.ModuleName("HTTPClient")

@Deprecated(message = "Observer is deprecated. Use errorFlow instead.")
typealias HttpClientErrorObserver = (ConnectorError) -> Unit

/**
 * Registers an observer for when a [ConnectorError] has occurred.
 *
 * @note Collect / stop collecting to errorFlow instead of (de-)registering an observer.
 *
 * @param notifyScope The [CoroutineScope] to use to observe the error.
 * If you pass a custom scope, you are responsible for destroying it e.g. by using `CoroutineScope.cancel()`.
 *
 * @param observer Called when this [HttpClient] has encountered an error.
 */
@Deprecated(
    message = "Collect / stop collecting to errorFlow instead of (de-)registering an observer",
    level = DeprecationLevel.WARNING
)
fun HttpClient.addErrorObserver(
    notifyScope: CoroutineScope? = null,
    observer: (ConnectorError) -> Unit
) {
    errorObservers.addObserver(notifyScope, observer)
}

/**
 * Appends the response body (as text) or only its size to the log lines.
 */
fun MutableList<String>.addResponseData(
    responseData: ByteArray?,
    logResponseData: Boolean
) {
    if (logResponseData) {
        if (responseData != null) {
            this += ""
            // Collapse the body into a single line
            this += responseData.toString(Charsets.UTF_8).split(System.lineSeparator()).joinToString("") { it.trim() }
        } else {
            this += "No body"
        }
    } else {
        this += ""
        // A null body is reported as 0 bytes.
        this += "${responseData?.size ?: 0} bytes of body"
    }
}

/**
 * Builds a Content-Type header value, appending the charset if one is given.
 */
fun contentTypeWithCharset(
    contentType: ContentType,
    charset: Charset?
): String {
    // For a content type "text/plain" and charset "utf-8" this yields "text/plain; charset=utf-8";
    // with no charset only the content type is returned.
    return charset?.let { "${contentType.rawValue}; charset=${it.rawValue}" } ?: contentType.rawValue
}

/**
 * Executes the request and returns its error, or null on success.
 */
suspend fun <E, C : ConnectorError> HttpClient.executeEmptyResultRequest(
    request: Request<EmptyResult, E, C>
): C? = when (val result = executeRequest(request = request)) {
    is Failure -> result.error
    else -> null
}

/**
 * Executes the request; [completion] receives the error in case of failure.
 */
fun <E, C : ConnectorError> HttpClient.executeEmptyResultRequest(
    request: Request<EmptyResult, E, C>,
    completionHandler: CompletionHandler? = WorkerHandler,
    completion: (C) -> Unit
) {
    executeRequest(request, completionHandler, completion.toFailureHandler())
}

/**
 * Executes the request and returns a [Result] type.
 */
suspend fun <ResultType, E, C : ConnectorError> HttpClient.executeRequest(
    request: Request<ResultType, E, C>
): Result<ResultType, C> = suspendCoroutine { continuation ->
    executeRequest(request, WorkerHandler) { result -> continuation.resume(result) }
}

/**
 * Executes the request and returns its error, or null on success.
 */
suspend fun <E, C : ConnectorError> HttpClient.performEmptyResultRequest(
    request: Request<EmptyResult, E, C>
): C? = when (val result = performRequest(request = request)) {
    is Failure -> result.error
    else -> null
}

/**
 * Performs the request; [completion] receives the error in case of failure.
 */
fun <E, C : ConnectorError> HttpClient.performEmptyResultRequest(
    request: Request<EmptyResult, E, C>,
    completionHandler: CompletionHandler? = WorkerHandler,
    completion: (C) -> Unit
) {
    performRequest(request, completionHandler, completion.toFailureHandler())
}

fun getFormattedResponseLog(
    response: HttpResponse,
    responseData: ByteArray?,
    logResponseData: Boolean,
    requestMethod: Method
): String {
    val lines = mutableListOf<String>()

    val responseURL = response.url

    lines += "${response.status.statusCode} - ${requestMethod.rawValue} $responseURL"
    response.headers.forEach { header ->
        response.headers[header.key]?.let { value ->
            lines += "-H '${header.key.rawValue}: ${value}'"
        }
    }
    lines.addResponseData(responseData, logResponseData)

    return lines.joinToString(System.lineSeparator())
}

/**
 * Checks whether the passed HTTP request allows the given mime type.
 */
fun isAcceptedContentType(
    httpRequest: HttpRequest,
    contentType: String?
): Boolean {
    // An empty accepted list allows any type, even a missing one; otherwise a missing type is
    // rejected and the match ignores case.
    return if (httpRequest.acceptedContentTypes.isEmpty()) {
        true
    } else if (contentType == null) {
        false
    } else {
        httpRequest.acceptedContentTypes.any {
            it.rawValue.equals(other = contentType, ignoreCase = true)
        }
    }
}

/**
 * Performs the request and returns a [Result] type.
 */
suspend fun <ResultType, E, C : ConnectorError> HttpClient.performRequest(
    request: Request<ResultType, E, C>
): Result<ResultType, C> = suspendCoroutine { continuation ->
    performRequest(request, WorkerHandler) { result -> continuation.resume(result) }
}

/**
 * Removes an observer for error events emitted by this [HttpClient].
 *
 * @note Collect / stop collecting to errorFlow instead of (de-)registering an observer.
 */
@Suppress("UNUSED")
@Deprecated(
    message = "Collect / stop collecting to errorFlow instead of (de-)registering an observer",
    level = DeprecationLevel.WARNING
)
fun HttpClient.removeErrorObserver(
    observer: (ConnectorError) -> Unit
) {
    errorObservers.removeObserver(
        observer = observer
    )
}

fun requestAsCurlCommand(request: HttpRequest): String {
    val urlString = request.url.toString().replace("'", "'\\''")
    val arguments = mutableListOf<String>(
        "curl -X ${request.method.rawValue} '${urlString}'"
    )
    // Any redirect configuration other than NO_REDIRECTION adds -L.
    val followRedirects = request.followRedirects != RedirectConfiguration.NO_REDIRECTION
    val followRedirectsParam = if (followRedirects) "-L " else ""
    arguments += "-i $followRedirectsParam--compressed"
    val headers = mutableMapOf<Header, String>()
    headers[Header.ACCEPT] = request.acceptedContentTypes.joinToString { it.rawValue }
    headers[Header.ACCEPT_CHARSET] = request.acceptedCharset.rawValue
    request.body?.let {
        // A multipart body gets no derived Content-Type; only an explicit request header supplies
        // one.
        if (it !is MultipartFormBody) {
            headers[Header.CONTENT_TYPE] = request.headers.get(Header.CONTENT_TYPE) ?: contentTypeWithCharset(
                contentType = it.contentType,
                charset = it.charset
            )
        }
    }

    val parameters = request.parameters
    // Set after the body-derived value, so form parameters replace it, unless the request sets
    // Content-Type itself.
    if (!parameters.isNullOrEmpty() && request.parameterEncoding == ParameterEncoding.URL_FORM) {
        headers[Header.CONTENT_TYPE] = contentTypeWithCharset(
            contentType = ContentType.APPLICATION_X_WWW_FORM_URL_ENCODED,
            charset = Charset.UTF_8
        )
    }

    // Explicit request headers are copied last, so they override the derived Accept,
    // Accept-Charset and Content-Type values.
    headers.putAll(request.headers)
    headers.forEach { (header, value) ->
        arguments += "-H '${header.rawValue}: $value'"
    }
    // In URL_FORM mode the body is never emitted, even when there are no parameters.
    if (request.parameterEncoding == ParameterEncoding.URL_FORM) {
        if (!parameters.isNullOrEmpty()) {
            // Blank parts are dropped before joining, so a field with a null value appears as the
            // bare key: a=1 and b=null give a=1&b.
            arguments += "-d '${
                parameters.map {
                    val key = it.field
                    val value = it.value ?: ""
                    listOf(key, value)
                        .filter { it.isNotBlank() }
                        .joinToString(separator = "=")
                }.joinToString(separator = "&").replace("'", "'\\''")
            }'"
        }
    } else {
        val body = request.body
        if (body != null) {
            val charset = body.charset
            val textBody = when {
                // A body without a charset is read as UTF-8 and a UTF-8 body is decoded as text;
                // any other charset is printed as hex in angle brackets, never decoded.
                charset == null -> body.bodyBytes().toString(Charsets.UTF_8)
                charset == Charset.UTF_8 -> body.bodyBytes().toString(charset.charset)
                else -> "<${body.bodyBytes().asHex()}>"
            }
            // Closes the quote, adds an escaped quote and reopens, so a body like it's becomes
            // 'it'\''s' inside the single-quoted -d argument.
            val escapedTextBody = textBody.replace("'", "'\\''")
            arguments += "-d '${escapedTextBody}'"
        }
    }
    // Each argument goes on its own shell continuation line, ending in a backslash with the next
    // one indented by a tab.
    return arguments.joinToString(" \\${System.lineSeparator()}\t")
}

@Suppress("ReturnCount")
fun validateMIMETypeAndCharset(
    request: HttpRequest,
    response: HttpResponse
): HttpError? {
    // A missing or empty body skips validation, so such responses pass whatever their headers say.
    if (response.data == null || response.data.isEmpty()) {
        return null
    }
    val contentHeader = response.mimeTypeAndCharset
    val contentType = contentHeader?.first

    val contentTypeIsAccepted = isAcceptedContentType(
        httpRequest = request,
        contentType = contentType
    )
    if (!contentTypeIsAccepted) return HttpError.InvalidResponse(
        reason = "Invalid Content-Type:" +
            " '${contentType}' vs Accepted:" +
            " '${request.acceptedContentTypes.joinToString { it.rawValue }}'"
    )

    val acceptCharset = request.acceptedCharset
    val charset = contentHeader?.second

    // Without an explicit response charset, or when any charset is accepted, there is nothing to check
    if (charset == null) return null
    // A wildcard accept charset matches any response charset; otherwise the comparison ignores
    // case.
    if (acceptCharset == Charset.wildcard) return null

    val charsetIsAccepted = acceptCharset.rawValue.equals(
        other = charset,
        ignoreCase = true
    )
    if (!charsetIsAccepted) return HttpError.InvalidResponse(
        reason = "Invalid Content-Type-Encoding:" +
            " '${charset}' vs Accepted:" +
            " '${acceptCharset.rawValue}'"
    )
    return null
}

fun validateSourceHttpResponse(
    response: HttpResponse
): HttpError? {
    // Only a SourceHttpResponse must carry a source; every other response passes.
    return if (response is SourceHttpResponse) {
        if (response.source == null) {
            HttpError.ResponseDeserialization("'responseSource' was expected but not available.")
        } else {
            null
        }
    } else {
        null
    }
}
