/*
 * Runs an HTTP request through authorization and into HttpClient, as a one-argument function whose
 * meaning depends on kind. Kind 1 is invoked with a tracing Span. If the request is Authorized, it
 * asks that request's provider for authorization and passes a MultiCaseLambda built from the
 * client, request, span context, handler and callback. Otherwise it performs the request with
 * Authorization.None. Kind 0 is invoked with the provider's result and either performs the request
 * with the granted authorization or completes it with an authorization error.
 */
package app.http.logging

import app.compose.lambdas.MultiCaseLambda
import io.opentelemetry.api.trace.Span
import technology.veltenor.cat.httpclient.Authorization
import technology.veltenor.cat.httpclient.AuthorizationProviderResult
import technology.veltenor.cat.httpclient.Authorized
import technology.veltenor.cat.httpclient.ConnectorError
import technology.veltenor.cat.httpclient.HttpClient
import technology.veltenor.cat.httpclient.HttpError
import technology.veltenor.cat.httpclient.Request
import technology.veltenor.cat.utility.completion.CompletionHandler
import technology.veltenor.cat.utility.error.settingUnderlyingError
import technology.veltenor.cat.utility.result.Result
import technology.veltenor.cat.utility.worker.WorkerHandler

// Kind 0 handles the result of an authorization provider; kind 1 starts a request inside a tracing span,
// asking the provider for authorization first when the request needs it.
class AuthorizationResultHandler<R, E, C : ConnectorError> private constructor(
    val kind: Int,
    val client: HttpClient,
    val request: Request<R, E, C>,
    val completionHandler: CompletionHandler?,
    val callback: (Result<R, C>) -> Unit
) : (Any?) -> Unit {

    /**
     * Client first, then request, selects kind 0. The two public constructors differ only in this
     * order, so swapping the first two arguments changes the mode.
     */
    constructor(client: HttpClient, request: Request<R, E, C>, completionHandler: CompletionHandler?, callback: (Result<R, C>) -> Unit) :
        this(0, client, request, completionHandler, callback)

    constructor(request: Request<R, E, C>, client: HttpClient, completionHandler: CompletionHandler?, callback: (Result<R, C>) -> Unit) :
        this(1, client, request, completionHandler, callback)

    /**
     * value must match the kind: an AuthorizationProviderResult for 0 and a Span for any other
     * kind, or the cast throws ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val authorizationProviderResult = value as AuthorizationProviderResult
                if (authorizationProviderResult is AuthorizationProviderResult.Authorized) {
                    client.performAuthorizedRequest(request, authorizationProviderResult.authorization, null, completionHandler, false, callback)
                } else {
                    // Only Authorized and Error are handled; any other result kind throws
                    // NoWhenBranchMatchedException instead of completing the request.
                    if (authorizationProviderResult !is AuthorizationProviderResult.Error) {
                        throw NoWhenBranchMatchedException()
                    }
                    val error = authorizationProviderResult.error
                    val settingUnderlyingError = request.errorContext.settingUnderlyingError(authorizationProviderResult.error)
                    client.completeWithError(error, HttpError.Authorization(settingUnderlyingError), null, null, request, completionHandler, false, callback)
                }
            }
            else -> {
                val span = value as Span
                val spanContext = span.spanContext
                val authorized = request as? Authorized
                if (authorized != null) {
                    try {
                        @Suppress("UNCHECKED_CAST")
                        authorized.authorizationProvider.authorization(MultiCaseLambda(client, request, spanContext, completionHandler, callback, 16) as (AuthorizationProviderResult) -> Unit)
                    } catch (exception: Exception) {
                        val settingUnderlyingError = request.errorContext.settingUnderlyingError(exception)
                        // An exception thrown synchronously by authorization() is reported as
                        // HttpError.Authorization. The second-to-last flag is true only when
                        // completionHandler is WorkerHandler, whereas both kind 0 calls pass
                        // false.
                        client.completeWithError(exception, HttpError.Authorization(settingUnderlyingError), null, null, request, completionHandler, completionHandler == WorkerHandler, callback)
                    }
                } else {
                    client.performAuthorizedRequest(request, Authorization.None, null, completionHandler, completionHandler == WorkerHandler, callback)
                }
            }
        }
    }
}
