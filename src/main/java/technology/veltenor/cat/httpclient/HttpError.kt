/*
 * Defines the HTTP client's error kinds as one sealed hierarchy, so callers can match exhaustively
 * on the kind while every case carries a ContextualizedErrorContext holding its details. Most
 * cases offer a convenience constructor that starts a context from a reason and then attaches an
 * SDK error and a throwable as underlying errors. Two cases instead record HTTP data through the
 * context keys: InvalidResponse stores a status, and UnrecognizedResponse stores the response's
 * URL, headers and status.
 */
package technology.veltenor.cat.httpclient

import technology.veltenor.cat.utility.error.ContextualizedError
import technology.veltenor.cat.utility.error.ContextualizedErrorContext
import technology.veltenor.cat.utility.error.ContextualizedErrorContextKey
import technology.veltenor.cat.utility.error.SDKError
import technology.veltenor.cat.utility.error.settingUnderlyingError
import technology.veltenor.cat.utility.error.withReason

/**
 * Each subclass passes its context straight up, so the context property is the one place callers
 * read reasons and attached values from.
 */
sealed class HttpError(override val context: ContextualizedErrorContext) : ContextualizedError {

    /**
     * The override only forwards to the interface's default, so the text for every case comes from
     * ContextualizedError.
     */
    override val description: String
        get() = super.description

    class Authorization(context: ContextualizedErrorContext) : HttpError(context)

    class Execution(context: ContextualizedErrorContext) : HttpError(context) {
        /**
         * Either or both of sdkError and throwable may be given, and each non-null one is attached
         * in turn, the SDK error first. With both null, the context is built from the reason
         * alone.
         */
        constructor(
            reason: String? = null,
            sdkError: SDKError? = null,
            throwable: Throwable? = null
        ) : this(
            ContextualizedErrorContext.withReason(reason).also { context ->
                sdkError?.let { context.settingUnderlyingError(it) }
                throwable?.let { context.settingUnderlyingError(it) }
            }
        )
    }

    /**
     * Without an argument the context starts empty, so this case carries no reason or values.
     */
    class InvalidJsonWebTokenFormat(context: ContextualizedErrorContext = ContextualizedErrorContext()) :
        HttpError(context)

    class InvalidResponse(context: ContextualizedErrorContext) : HttpError(context) {
        /**
         * A given status is stored under httpResponseStatusCode and can be read back through the
         * context's httpResponseStatusCode property. A null status leaves that key unset.
         */
        constructor(
            reason: String,
            httpStatus: HttpStatus? = null
        ) : this(
            context = ContextualizedErrorContext.withReason(reason).also { context ->
                httpStatus?.let { context[ContextualizedErrorContextKey.httpResponseStatusCode] = it }
            }
        )
    }

    /**
     * Built the same way as Execution: the reason first, then the SDK error, then the throwable
     * attached as underlying errors.
     */
    class Network(context: ContextualizedErrorContext) : HttpError(context) {
        constructor(
            reason: String? = null,
            sdkError: SDKError? = null,
            throwable: Throwable? = null
        ) : this(
            ContextualizedErrorContext.withReason(reason).also { context ->
                sdkError?.let { context.settingUnderlyingError(it) }
                throwable?.let { context.settingUnderlyingError(it) }
            }
        )
    }

    class RequestSerialization(context: ContextualizedErrorContext) : HttpError(context) {
        constructor(
            reason: String? = null,
            sdkError: SDKError? = null,
            throwable: Throwable? = null
        ) : this(
            ContextualizedErrorContext.withReason(reason).also { context ->
                sdkError?.let { context.settingUnderlyingError(it) }
                throwable?.let { context.settingUnderlyingError(it) }
            }
        )
    }

    class UnexpectedAuthorization(context: ContextualizedErrorContext) : HttpError(context)

    /**
     * Keeps the whole response, and by default fills a new context with its URL, headers and
     * status, so callers can read those details from the context without the response object.
     */
    class UnrecognizedResponse(
        val httpResponse: HttpResponse,
        context: ContextualizedErrorContext = ContextualizedErrorContext().settingValuesFromResponse(httpResponse)
    ) : HttpError(context)

    /**
     * Same construction order as Execution, applied to failures in decoding a response.
     */
    class ResponseDeserialization(context: ContextualizedErrorContext) : HttpError(context) {
        constructor(
            reason: String? = null,
            sdkError: SDKError? = null,
            throwable: Throwable? = null
        ) : this(
            ContextualizedErrorContext.withReason(reason).also { context ->
                sdkError?.let { context.settingUnderlyingError(it) }
                throwable?.let { context.settingUnderlyingError(it) }
            }
        )
    }
}
