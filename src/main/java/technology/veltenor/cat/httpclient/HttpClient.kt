/*
 * Runs HTTP requests through a RequestManager and sends every failure handled here back as a
 * Failure result. executeRequest runs each request on its own new thread. performRequest instead
 * posts a runnable to WorkerHandler and records it in runnableFailedObserver, so a runnable that
 * throws there still gets a failure result. Every failure path here goes through
 * completeWithError, which picks the connector error, tells errorObservers and errorFlow, and then
 * calls or posts the result handler. stop() sets a shared flag that makes later calls fail at
 * once, clears the observers, shuts the manager down and unregisters the WorkerHandler observer.
 */
package technology.veltenor.cat.httpclient

import app.http.logging.RequestFailureHandler
import app.http.logging.RequestLogMessage
import io.opentelemetry.api.trace.Span
import io.opentelemetry.api.trace.SpanContext
import io.opentelemetry.api.trace.Tracer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.thread
import kotlin.concurrent.withLock
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import app.compose.lambdas.CaseBranchLambda
import lambdas.ReauthorizedOrNotPerformingTheRequest
import technology.veltenor.cat.httpclient.requestmanager.RequestManager
import technology.veltenor.cat.logger.L
import technology.veltenor.cat.observing.Observers
import technology.veltenor.cat.telemetry.TelemetryFeature
import technology.veltenor.cat.utility.completion.CompletionHandler
import technology.veltenor.cat.utility.completion.postWithCompletionHandler
import technology.veltenor.cat.utility.error.ContextualizedError
import technology.veltenor.cat.utility.error.mergingOtherContext
import technology.veltenor.cat.utility.error.settingReason
import technology.veltenor.cat.utility.error.settingUnderlyingError
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Result
import technology.veltenor.cat.utility.worker.WorkerHandler
import threading.AddingTelemetryDataAndPerformingRequest

/**
 *  An http client.
 */
public class HttpClient internal constructor(private val requestManager: RequestManager) {
    /**
     * Atomic, so a stop() on one thread is seen by executeRequest and performRequest called on
     * other threads.
     */
    private val stoppedFlag: AtomicBoolean = AtomicBoolean(false)

    /**
     * Kept next to errorFlow: completeWithError notifies these observers and also sends to the
     * channel, and stop() removes all of them.
     */
    @Deprecated("Observer is deprecated. Use errorFlow instead.")
    @Suppress("DEPRECATION")
    public val errorObservers: Observers<(ConnectorError) -> Unit> = Observers()

    /**
     * Unlimited capacity means trySend in completeWithError never fails for lack of room, so
     * errors wait in the buffer until a collector of errorFlow reads them.
     */
    private val errorChannel: Channel<ConnectorError> = Channel(Channel.UNLIMITED)

    /**
     * A flow of all ConnectorErrors that occur while performing requests.
     */
    public val errorFlow: Flow<ConnectorError> = errorChannel.receiveAsFlow()

    /**
     * Registered with WorkerHandler in init and removed in stop(); it maps each posted runnable to
     * the request it must fail.
     */
    internal val runnableFailedObserver = RunnableFailedObserver()

    /**
     * The getter and setter both copy the set under mimeTypesLock, so callers get a snapshot, and
     * later changes to the set they passed in do not touch the stored value.
     */
    public var mimeTypesExcludedFromLogging: Set<ContentType> = setOf(
        ContentType.APPLICATION_OCTET_STREAM,
        ContentType.APPLICATION_PDF,
        ContentType.IMAGE_PNG,
        ContentType.IMAGE_GIF,
        ContentType.IMAGE_JPEG
    )
        get() {
            mimeTypesLock.withLock {
                return field.toSet()
            }
        }

        set(value) {
            mimeTypesLock.withLock {
                field = value.toSet()
            }
        }

    /**
     * Declared after the property it guards; this is fine because the property's initial value is
     * written straight to the backing field, and the getter and setter only run once construction
     * has finished.
     */
    private val mimeTypesLock = ReentrantLock()

    init {
        // Registration happens in the constructor, so failures of runnables posted by this client
        // are observed from the first performRequest call on.
        WorkerHandler.addRunnableFailedObserver(runnableFailedObserver)
    }

    private val tracer: Tracer = TelemetryFeature.getTracer("http-client")

    /**
     * Whether or not cookies are enabled.
     */
    public val areCookiesEnabled: Boolean
        get() {
            return requestManager.areCookiesEnabled
        }

    /**
     * Whether or not caching is enabled.
     *
     * `clearCache()` can be used if caching is enabled.
     */
    public val isCachingEnabled: Boolean
        get() {
            return requestManager.isCachingEnabled
        }

    /**
     * Whether or not the client has been stopped.
     */
    public val stopped: Boolean
        get() {
            return stoppedFlag.get()
        }

    /**
     * Call this function to delete all locally cached responses if caching is enabled.
     */
    public fun clearCache() {
        requestManager.clearCache()
    }

    /**
     * Picks the error to report in this order: the connector error inside a
     * ConnectorErrorOccurredException, an error that is itself a ConnectorError, then the
     * HttpError carried by an HttpClientException. If none applies, or the cast to
     * request.connectorErrorClass fails, it falls back to the httpError argument.
     */
    internal fun <ResultType : Any?, E : Any?, C : ConnectorError> completeWithError(
        error: Any?,
        httpError: HttpError,
        httpRequest: HttpRequest?,
        httpResponse: HttpResponse?,
        request: Request<ResultType, E, C>,
        completionHandler: CompletionHandler?,
        invokeInsteadOfPost: Boolean,
        resultHandler: (Result<ResultType, C>) -> Unit,
    ) {
        val connectorError: C? =
            if (error is ConnectorErrorOccurredException) {
                // The wrapped error gets request.errorContext merged in and then the request and
                // response values. The cast throws ClassCastException when the error is of another
                // ConnectorError type, and that case gives null, so the fallback is used.
                try {
                    (error.connectorError as? ContextualizedError)?.let { contextualizedError ->
                        contextualizedError.mergingOtherContext(request.errorContext)

                        if (httpRequest != null) {
                            contextualizedError.context.settingValuesFromRequest(
                                httpRequest,
                            )
                        }
                        if (httpResponse != null) {
                            contextualizedError.context.settingValuesFromResponse(
                                httpResponse,
                            )
                        }
                    }
                    request.connectorErrorClass.cast(error.connectorError)
                } catch (_: ClassCastException) {
                    null
                }
            } else if (error is ConnectorError) {
                // Unlike the branch above, a bare ConnectorError does not get request.errorContext
                // merged in; only the request and response values are set on it.
                try {
                    (error as? ContextualizedError)?.let { contextualizedError ->

                        if (httpRequest != null) {
                            contextualizedError.context.settingValuesFromRequest(
                                httpRequest,
                            )
                        }
                        if (httpResponse != null) {
                            contextualizedError.context.settingValuesFromResponse(
                                httpResponse,
                            )
                        }
                    }
                    request.connectorErrorClass.cast(error)
                } catch (_: ClassCastException) {
                    null
                }
            } else if (error is HttpClientException) {
                // An HttpClientException whose httpError is null yields null here, so the
                // httpError argument is used instead.
                error.httpError?.let { msgError: HttpError ->
                    msgError.mergingOtherContext(request.errorContext).also { msg: HttpError ->

                        if (httpRequest != null) {
                            msg.context.settingValuesFromRequest(
                                httpRequest,
                            )
                        }
                        if (httpResponse != null) {
                            msg.context.settingValuesFromResponse(
                                httpResponse,
                            )
                        }
                    }
                }?.let { msgError: HttpError ->
                    request.createConnectorError(msgError)
                }
            } else {
                null
            }

        val clientError: C =
            if (connectorError != null) {
                connectorError
            } else {
                // Fallback: the supplied httpError gets request and response values, and
                // request.createConnectorError wraps it as the C type.
                if (httpRequest != null) {
                    httpError.context.settingValuesFromRequest(
                        httpRequest,
                    )
                }
                if (httpResponse != null) {
                    httpError.context.settingValuesFromResponse(
                        httpResponse,
                    )
                }

                request.createConnectorError(httpError)
            }

        // Drops any pending failure entry for this request, compared with ==, so a later
        // onRunnableFailed for its runnable cannot report a second failure.
        runnableFailedObserver.callbackMap.values.removeAll { connectorRequest ->
            connectorRequest.request == request
        }

        @Suppress("DEPRECATION")
        errorObservers.notifyObservers { observer ->
            observer(clientError)
        }

        // The result of trySend is not checked; with the unlimited buffer it only fails if the
        // channel is closed.
        errorChannel.trySend(clientError)

        // When true, the handler runs on the current thread; otherwise it is posted through
        // completionHandler, which defaults to WorkerHandler in the public entry points.
        if (invokeInsteadOfPost) {
            resultHandler(Failure(clientError))
        } else {
            postWithCompletionHandler(completionHandler) {
                resultHandler(Failure(clientError))
            }
        }
    }

    /**
     * Starts one dedicated thread per call. When the client has been stopped, it posts an
     * Execution failure instead.
     */
    public fun <ResultType : Any?, E : Any?, C : ConnectorError> executeRequest(
        request: Request<ResultType, E, C>,
        completionHandler: CompletionHandler? = WorkerHandler,
        resultHandler: (Result<ResultType, C>) -> Unit,
    ) {
        if (stopped) {
            completeWithError(
                error = null,
                httpError = HttpError.Execution(
                    context = request.errorContext.settingReason("Client has been stopped."),
                ),
                httpRequest = null,
                httpResponse = null,
                request = request,
                completionHandler = completionHandler,
                invokeInsteadOfPost = false,
                resultHandler = resultHandler,
            )
        } else {
            // The thread is created unstarted so that the uncaught-exception handler is in place
            // before the block runs. Without that, an exception thrown by the block would reach
            // the default handler and no result would be delivered.
            val thread = thread(
                start = false,
                block = AddingTelemetryDataAndPerformingRequest(request, this, completionHandler, resultHandler),
            )
            
            val uncaughtExceptionHandler = RequestFailureHandler(
                client = this,
                request = request,
                completionHandler = completionHandler,
                callback = resultHandler,
            )
            
            thread.uncaughtExceptionHandler = uncaughtExceptionHandler
            
            thread.start()
        }
    }

    /**
     * Builds the HttpRequest with the given authorization, adds the telemetry header for
     * spanContext, and logs it at debug level, passing its sensitivity flag. It then hands it to
     * the request manager, with CaseBranchLambda as the callback.
     */
    internal fun <ResultType : Any?, E : Any?, C : ConnectorError> performAuthorizedRequest(
        request: Request<ResultType, E, C>,
        authorization: Authorization,
        spanContext: SpanContext? = null,
        completionHandler: CompletionHandler?,
        invokeInsteadOfPost: Boolean,
        resultHandler: (Result<ResultType, C>) -> Unit,
    ) {
        try {
            request.request(authorization).addTelemetryHeader(spanContext).also { httpRequest ->
                val uniqueRequestIdentifier = request.uniqueRequestIdentifier

                L.d(
                    MODULE_NAME,
                    httpRequest.containsSensitiveContent,
                    RequestLogMessage(uniqueRequestIdentifier, httpRequest),
                )

                this@HttpClient.requestManager.performRequest(
                    httpRequest,
                    CaseBranchLambda(
                        httpRequest, this@HttpClient, request, completionHandler, invokeInsteadOfPost, resultHandler,
                    ),
                )
            }
        } catch (error: Exception) {
            // Passing error = null makes completeWithError use this exception's own httpError as
            // the fallback, instead of inspecting the exception itself.
            if (error is UnexpectedAuthorizationException) {
                completeWithError(
                    error = null,
                    httpError = error.httpError,
                    httpRequest = null,
                    httpResponse = null,
                    request = request,
                    completionHandler = completionHandler,
                    invokeInsteadOfPost = invokeInsteadOfPost,
                    resultHandler = resultHandler,
                )
            } else {
                // The exception is also passed as error, so if it is a
                // ConnectorErrorOccurredException, a ConnectorError or an HttpClientException,
                // completeWithError prefers the error it carries over the RequestSerialization
                // fallback.
                completeWithError(
                    error = error,
                    httpError = HttpError.RequestSerialization(
                        context = request.errorContext.settingUnderlyingError(error),
                    ),
                    httpRequest = null,
                    httpResponse = null,
                    request = request,
                    completionHandler = completionHandler,
                    invokeInsteadOfPost = invokeInsteadOfPost,
                    resultHandler = resultHandler,
                )
            }
        }
    }

    public fun <ResultType : Any?, E : Any?, C : ConnectorError> performRequest(
        request: Request<ResultType, E, C>,
        completionHandler: CompletionHandler? = WorkerHandler,
        resultHandler: (Result<ResultType, C>) -> Unit,
    ) {
        // Read here on the calling thread, because the runnable runs on a WorkerHandler thread,
        // where the current span comes from that thread's context instead.
        val span = Span.current()
        val runnable: Runnable = ReauthorizedOrNotPerformingTheRequest(
            this, request, span, completionHandler, resultHandler,
        )

        if (!stopped) {
            // The entry is stored before posting, so that a runnable that throws as soon as it
            // starts is already in the map when WorkerHandler reports the failure.
            runnableFailedObserver.callbackMap.put(runnable, PerformedRequest(request, completionHandler, resultHandler))
            WorkerHandler.post(runnable)
            return
        }

        completeWithError(
            error = null,
            httpError = HttpError.Execution(
                context = request.errorContext.settingReason("Client has been stopped."),
            ),
            httpRequest = null,
            httpResponse = null,
            request = request,
            completionHandler = completionHandler,
            invokeInsteadOfPost = false,
            resultHandler = resultHandler,
        )
    }

    /**
     * Stops the client and forbids subsequent requests from being performed.
     */
    public fun stop() {
        // The flag is set first, so requests that start after this point fail with "Client has
        // been stopped." instead of using a manager that is being shut down.
        stoppedFlag.set(true)

        @Suppress("DEPRECATION")
        errorObservers.removeAllObservers()

        this.requestManager.shutdown()
        WorkerHandler.removeRunnableFailedObserver(runnableFailedObserver)
    }

    /**
     * callbackMap.remove returns the entry at most once, so each runnable is failed at most once;
     * runnables that are not in the map, including those already removed by completeWithError, are
     * ignored.
     */
    public class RunnableFailedObserver : WorkerHandler.RunnableFailedObserver {
        internal val callbackMap = ConcurrentHashMap<Runnable, PerformedRequest<*, *, *>>()

        override fun onRunnableFailed(runnable: Runnable, throwable: Throwable) {
            this.callbackMap.remove(runnable)?.onFail(throwable)
        }
    }

    /**
     * Inner class, so onFail can call the enclosing client's completeWithError; the failure is
     * always posted, never invoked directly.
     */
    public inner class PerformedRequest<ResultType : Any?, ErrorType : Any?, C : ConnectorError>(
        internal val request: Request<ResultType, ErrorType, C>,
        private val completionHandler: CompletionHandler?,
        private val resultHandler: (Result<ResultType, C>) -> Unit,
    ) {
        public fun onFail(throwable: Throwable) {
            completeWithError(
                error = throwable,
                httpError = HttpError.Execution(
                    context = request.errorContext.settingUnderlyingError(throwable),
                ),
                httpRequest = null,
                httpResponse = null,
                request = request,
                completionHandler = completionHandler,
                invokeInsteadOfPost = false,
                resultHandler = resultHandler,
            )
        }
    }
}
