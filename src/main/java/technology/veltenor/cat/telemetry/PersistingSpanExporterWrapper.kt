package technology.veltenor.cat.telemetry

import androidx.annotation.Size
import io.opentelemetry.sdk.common.CompletableResultCode
import io.opentelemetry.sdk.trace.data.SpanData
import io.opentelemetry.sdk.trace.export.SpanExporter
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import technology.veltenor.cat.loggerinterface.Logger
import technology.veltenor.cat.telemetry.persistence.SpanPersistence

private const val TAG = "PersistingSpanExporter"

/**
 * A [SpanExporter] delegate that performs span persistence (persisting those that fail to upload
 * so they may be retried later).
 *
 * @param spanPersistence The persistence layer to which spans are persisted.
 * @param spanExporter The exporter that performs the actual exporting.
 * @param prerequisiteFlow A flow that must return true before spans will be exported.
 * @param maxRetryCount The maximum number of attempts to export un-sent spans.
 * @param retryDebounceTimeInMs The maximum rate at which un-sent spans are re-sent.
 * @param exporterTimeoutInMs The timeout (after which the exporter is deemed to have failed).
 * @param persistenceCoroutineContext The coroutine context used to launch persistence activities.
 **/
class PersistingSpanExporterWrapper(
    private val spanPersistence: SpanPersistence,
    private val spanExporter: SpanExporter,
    private val prerequisiteFlow: Flow<Boolean>,
    @Size(min = 1) private val maxRetryCount: Int = DEFAULT_MAX_RETRY_COUNT,
    private val retryDebounceTimeInMs: Long = DEFAULT_RETRY_DEBOUNCE_TIME_IN_MS,
    private val exporterTimeoutInMs: Long = DEFAULT_TIMEOUT_IN_MS,
    private val persistenceCoroutineContext: CoroutineContext = Dispatchers.IO + SupervisorJob(),
) : SpanExporter {

    companion object {

        /** The default maximum number of times a failed set of spans will be retried. */
        const val DEFAULT_MAX_RETRY_COUNT = 5

        /** The default lowest rate at which a set of spans will be retried. */
        const val DEFAULT_RETRY_DEBOUNCE_TIME_IN_MS = 10_000L

        /** The default exporter timeout. */
        const val DEFAULT_TIMEOUT_IN_MS = 60_000L
    }

    /**
     * Launched work is cancelled by shutdown() only when this context carries a Job, because
     * cancelChildren acts on that Job. The default SupervisorJob keeps one failed persistSpans
     * launch from cancelling the others.
     */
    private val persistenceScope = CoroutineScope(persistenceCoroutineContext)

    private var failureObserverJob: Job? = null

    private var failedRetryCount = 0

    /**
     * The delegate is closed first. super.close() then runs this wrapper's shutdown(), which
     * cancels the observer and any pending persistence.
     */
    override fun close() {
        spanExporter.close()
        super.close()
    }

    override fun export(spans: Collection<SpanData>): CompletableResultCode {
        // A missing or cancelled observer only logs a warning. Export still goes ahead, but
        // persisted spans are not retried until startObservingExportFailures() is called.
        val observerJob = failureObserverJob
        if (observerJob == null || observerJob.isCancelled) {
            Logger.w(TAG) { "failureObserverJob must be non-null; did you call 'startObservingExportFailures?'" }
        }

        // Snapshot taken for the background persistSpans launches, so they do not read the
        // caller's collection after export returns. The prerequisite check below blocks this
        // thread until the flow emits; an empty flow makes first() throw.
        val spanList = spans.toList()

        // Only attempt to export if the prerequisites match:
        return if (runBlocking { prerequisiteFlow.first() }) {
            val internalResult = spanExporter.export(spans)
            // If the timeout elapses first, isSuccess is still false, so the spans are persisted
            // even if the delegate finishes later.
            internalResult.join(exporterTimeoutInMs, TimeUnit.MILLISECONDS)

            if (internalResult.isSuccess.not()) {
                Logger.e(
                    TAG,
                    thrown = internalResult.failureThrowable
                ) { "Failed to export spans: $spans" }
                // Retry later:
                persistenceScope.launch { spanPersistence.persistSpans(spanList) }
            } else {
                Logger.d(TAG) { "Spans exported successfully: $spans" }
            }
            // Returned as is, so it may still be incomplete after a timeout.
            internalResult

        } else {
            // Defer exporting until our prerequisites are met:
            Logger.d(TAG) { "Deferring exporting of spans, prerequisites are not met: $spans" }
            // Persisting is asynchronous; export returns before the spans are stored.
            persistenceScope.launch { spanPersistence.persistSpans(spanList) }
            // Reported as failed even though the spans are kept for a later retry.
            CompletableResultCode().fail()
        }
    }

    override fun flush(): CompletableResultCode {
        return spanExporter.flush()
    }

    override fun shutdown(): CompletableResultCode {
        // The observer is cancelled before the delegate shuts down, so no retry export starts
        // against a shut-down exporter.
        failureObserverJob?.cancel()
        failureObserverJob = null
        // Also cancels persistSpans launches that have not finished, so those spans are not
        // stored.
        persistenceCoroutineContext.cancelChildren()
        return spanExporter.shutdown()
    }

    /**
     * True values closer together than retryDebounceTimeInMs collapse into one check. With the
     * default 10_000 ms, true at 0 s and again at 4 s gives a single check at 14 s.
     */
    fun startObservingExportFailures() {
        failureObserverJob = persistenceScope.launch {
            prerequisiteFlow
                .filter { it }
                .debounce(retryDebounceTimeInMs)
                .onEach {
                    Logger.v(TAG) { "PreRequisite is true, checking for un-sent spans." }
                    val spansToRetry = spanPersistence.recoverSpans()
                    if (spansToRetry.isNotEmpty()) {
                        Logger.d(TAG) { "Failed to export spans, will retry: $spansToRetry" }
                        // onEach waits for this export and its join before the next value is
                        // handled, so retries never overlap.
                        val result = spanExporter.export(spansToRetry)

                        // Join on the result to ensure that retries are sent linearly:
                        result
                            .join(exporterTimeoutInMs, TimeUnit.MILLISECONDS)
                            .apply {
                                // Report success/failure:
                                if (result.isSuccess) {
                                    Logger.d(TAG) { "Successful retry of spans: $spansToRetry" }
                                    failedRetryCount = 0
                                    // Don't re-instate any cached values if we're successful:
                                    spanPersistence.deleteCachedSpans()
                                } else if (++failedRetryCount < maxRetryCount) {
                                    Logger.w(TAG) { "Failed retry of spans: $spansToRetry" }
                                    // Restore un-sent spans if we fail so they can be retried on
                                    // restart:
                                    spanPersistence.persistSpans(spansToRetry)
                                } else {
                                    Logger.w(TAG) { "Dropping spans after $failedRetryCount failed retries: $spansToRetry" }
                                    failedRetryCount = 0
                                    spanPersistence.deleteCachedSpans()
                                }
                            }
                    } else {
                        Logger.v(TAG) { "No un-sent spans detected" }
                    }
                }
                .retryWhen { cause, _ ->
                    Logger.e(TAG) { "Error retrying failed traces: $cause" }
                    delay(retryDebounceTimeInMs)
                    true
                }
                .catch {
                    Logger.e(TAG) { "Error retrying failed traces: $it" }
                }
                .collect()
        }
    }
}
