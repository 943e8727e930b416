package threading

import app.http.logging.AuthorizationResultHandler
import io.opentelemetry.api.trace.Span
import technology.veltenor.cat.httpclient.ConnectorError
import technology.veltenor.cat.httpclient.HttpClient
import technology.veltenor.cat.httpclient.Request
import technology.veltenor.cat.utility.completion.CompletionHandler
import technology.veltenor.cat.utility.result.Result

/**
 * The thread body of HttpClient.executeRequest. The current span is taken when the block is
 * built, on the caller's thread (the OpenTelemetry current span is thread-local), and the request
 * is then performed inside that span on the new thread.
 */
internal class AddingTelemetryDataAndPerformingRequest<R, E, C : ConnectorError>(
    private val request: Request<R, E, C>,
    private val client: HttpClient,
    private val completionHandler: CompletionHandler?,
    private val resultHandler: (Result<R, C>) -> Unit,
) : () -> Unit {
    private val span: Span = Span.current()

    override fun invoke() {
        AuthorizationResultHandler(request, client, completionHandler, resultHandler).invoke(span)
    }
}
