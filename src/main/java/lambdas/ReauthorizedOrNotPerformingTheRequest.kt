package lambdas

import app.http.logging.AuthorizationResultHandler
import io.opentelemetry.api.trace.Span
import technology.veltenor.cat.httpclient.ConnectorError
import technology.veltenor.cat.httpclient.HttpClient
import technology.veltenor.cat.httpclient.Request
import technology.veltenor.cat.utility.completion.CompletionHandler
import technology.veltenor.cat.utility.result.Result

/**
 * The worker runnable of HttpClient.performRequest: performs the request inside the span captured
 * on the caller's thread, asking the request's authorization provider first when it has one.
 */
internal class ReauthorizedOrNotPerformingTheRequest<R, E, C : ConnectorError>(
    private val client: HttpClient,
    private val request: Request<R, E, C>,
    private val span: Span,
    private val completionHandler: CompletionHandler?,
    private val resultHandler: (Result<R, C>) -> Unit,
) : Runnable {
    override fun run() {
        AuthorizationResultHandler(request, client, completionHandler, resultHandler).invoke(span)
    }
}
