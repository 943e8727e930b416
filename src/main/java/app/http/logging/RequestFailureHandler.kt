/*
 * Turns a throwable that escapes a thread into a failed completion of one HTTP request. Installed
 * as the thread's uncaught-exception handler, it wraps the throwable in the request's error
 * context and passes it to completeWithError as an execution error, so callback still receives a
 * result.
 */
package app.http.logging

import technology.veltenor.cat.httpclient.ConnectorError
import technology.veltenor.cat.httpclient.HttpClient
import technology.veltenor.cat.httpclient.HttpError
import technology.veltenor.cat.httpclient.Request
import technology.veltenor.cat.utility.completion.CompletionHandler
import technology.veltenor.cat.utility.error.settingUnderlyingError
import technology.veltenor.cat.utility.result.Result

internal class RequestFailureHandler<R, E, C : ConnectorError>(
    val client: HttpClient,
    val request: Request<R, E, C>,
    val completionHandler: CompletionHandler?,
    val callback: (Result<R, C>) -> Unit,
) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        val settingUnderlyingError = request.errorContext.settingUnderlyingError(throwable)
        client.completeWithError(throwable, HttpError.Execution(settingUnderlyingError), null, null, request, completionHandler, false, callback)
    }
}
