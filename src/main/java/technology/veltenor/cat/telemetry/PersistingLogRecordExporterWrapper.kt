package technology.veltenor.cat.telemetry

import androidx.annotation.Size
import io.opentelemetry.sdk.common.CompletableResultCode
import io.opentelemetry.sdk.logs.data.LogRecordData
import io.opentelemetry.sdk.logs.export.LogRecordExporter
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import technology.veltenor.cat.loggerinterface.Logger
import technology.veltenor.cat.telemetry.persistence.LogRecordPersistence
import java.util.concurrent.TimeUnit

/**
 *
 *  Wrapper around a [LogRecordExporter] that persists [LogRecordData] on export failures.
 *  LogRecords are retried with the provided [logRecordExporter] once [prerequisiteFlow] indicates that
 *  exports can proceed.
 *
 *  @param logRecordPersistence Component that persists records and manages them according to configuration.
 *  @param logRecordExporter Exporter to wrap around.
 *  @param prerequisiteFlow Represents a flow that must satisfy certain conditions before exports
 *  can happen (e.g. connectivity)
 *  @param maxRetryCount Number of times a record may be retried before it is dropped.
 *  @param retryDebounceTimeInMs Duration to wait between records to not spike the backend with
 *  requests.
 *  @param exporterTimeoutInMs Maximum time to wait for `exporter.export` to return before
 *  cancelling and persisting.
 *  @param persistenceCoroutineContext [CoroutineContext] used for persisting LogRecords and watching for exporter
 *  state.
 *
 */
class PersistingLogRecordExporterWrapper(
    private val logRecordPersistence: LogRecordPersistence,
    private val logRecordExporter: LogRecordExporter,
    private val prerequisiteFlow: Flow<Boolean>,
    @Size(min = 1) private val maxRetryCount: Int = DEFAULT_MAX_RETRY_COUNT,
    private val retryDebounceTimeInMs: Long = DEFAULT_RETRY_DEBOUNCE_TIME_IN_MS,
    private val exporterTimeoutInMs: Long = DEFAULT_TIMEOUT_IN_MS,
    private val persistenceCoroutineContext: CoroutineContext = Dispatchers.IO + SupervisorJob(),
) : LogRecordExporter {
    private val scope: CoroutineScope = CoroutineScope(persistenceCoroutineContext)
    private var exportFailureObserver: Job? = null

    companion object {
        private const val TAG: String = "PersistingLogRecordExporter"
        const val DEFAULT_MAX_RETRY_COUNT = 5
        const val DEFAULT_TIMEOUT_IN_MS = 60_000L
        const val DEFAULT_RETRY_DEBOUNCE_TIME_IN_MS = 10_000L
    }

    override fun export(logRecords: MutableCollection<LogRecordData>): CompletableResultCode {
        // The != false check also warns when the observer is null, which means
        // startObservingExportFailures was never called or shutdown has run.
        if (exportFailureObserver?.isCancelled != false) {
            Logger.w(TAG) { "exportFailureObserver seems to have stopped running" }
        }
        // This snapshot gives the background persist a fixed list that does not depend on the
        // caller's collection.
        val logsList = logRecords.toList()
        // This blocks the calling thread until the flow emits once, so a flow that never emits
        // stalls every export.
        return if (runBlocking() { prerequisiteFlow.first() }) {
            logRecordExporter.export(logRecords).apply {
                // Wait for the export to finish on this thread until the configured timeout elapses.
                join(exporterTimeoutInMs, TimeUnit.MILLISECONDS)
                // If join times out, isSuccess is still false, so the batch is persisted while the
                // wrapped export may still complete.
                if (!isSuccess) {
                    Logger.e(TAG, failureThrowable) {
                        "Failed to export ${logRecords.size} LogRecords: $failureThrowable"
                    }
                    // Persist LogRecords
                    scope.launch {
                        persistLogRecords(logsList)
                    }
                } else {
                    Logger.d(
                        TAG
                    ) { "Successfully exported ${logRecords.size} LogRecords" }
                }
            }
        } else {
            Logger.d(
                TAG
            ) { "Prerequisites not met - Persisting Logs: $logRecords" }
            scope.launch {
                persistLogRecords(logsList)
            }
            // The failed code is returned at once, and persisting continues in the background on
            // scope.
            CompletableResultCode().fail()
        }
    }


    override fun flush(): CompletableResultCode {
        return logRecordExporter.flush()
    }

    override fun shutdown(): CompletableResultCode {
        exportFailureObserver?.cancel()
        exportFailureObserver = null
        // This cancels pending persist jobs, so records still waiting to be written are dropped.
        persistenceCoroutineContext.cancelChildren()
        return logRecordExporter.shutdown()
    }

    override fun close() {
        // super.close() calls shutdown() on this wrapper, so the observer and pending persists are
        // cancelled too.
        logRecordExporter.close()
        super.close()
    }

    private suspend fun persistLogRecords(logRecords: List<LogRecordData>) {
        // Empty batches are never handed to persistence.
        if (logRecords.isNotEmpty()) {
            logRecordPersistence.persistLogRecords(logRecords, maxRetryCount)
        }
    }

    fun startObservingExportFailures() {
        // collectLatest restarts on every new records list or prerequisite value and cancels any
        // retry still in progress for the previous one.
        exportFailureObserver = scope.launch {
            logRecordPersistence.getRecordsFlow()
                .collectLatest { logRecords ->
                    prerequisiteFlow.collectLatest { isReadyToExport ->
                        if (isReadyToExport) {
                            Logger.d(
                                TAG
                            ) { "Trying to retry Export for ${logRecords.size} LogRecords" }
                            // With the default 60,000 ms timeout, the join below waits up to
                            // 65,000 ms.
                            logRecordExporter.export(logRecords).apply {
                                // Wait some extra time beyond the exporter timeout for the retry to finish.
                                join(5000 + exporterTimeoutInMs, TimeUnit.MILLISECONDS)
                                if (isSuccess) {
                                    Logger.d(TAG) { "Retry Export succeeded. Removing LogRecords from Persistence." }
                                    // An empty list still goes through export, but nothing is
                                    // removed.
                                    if (logRecords.isNotEmpty()) {
                                        logRecordPersistence.removeLogRecords(logRecords)
                                    }
                                } else {
                                    Logger.e(
                                        TAG,
                                        failureThrowable
                                    ) { "Retry Export failed. LogRecords will stay in Persistence. Reason: ${this.failureThrowable}" }
                                }
                                // This ends handling of this prerequisite value only, so a later
                                // true value retries the same list again.
                                return@collectLatest
                            }
                        } else {
                            Logger.d(
                                TAG
                            ) { "Prerequisites not met - do not try to retry exports" }
                        }
                    }
                }
        }
    }
}
