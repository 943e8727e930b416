/*
 * A WorkManager worker that replays stored events through OpenTelemetry.addEvent and deletes each
 * one once it is sent. Events are handled one by one. A failure is logged and leaves that event
 * stored, while the loop moves on to the next.
 */
package technology.veltenor.cat.network.tracing.offline

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import technology.veltenor.cat.loggerinterface.Logger
import technology.veltenor.cat.network.tracing.OpenTelemetry
import technology.veltenor.cat.network.tracing.offline.model.Event

@Deprecated("Replace by passing ExporterConfig to technology.veltenor.cat.telemetry.buildNewRelicOpenTelemetrySdk")
class SendingStoredEventsWorker(
    appContext: Context,
    params: WorkerParameters,
    private val offlineEventRepository: OfflineEventRepository,
    private val openTelemetry: OpenTelemetry
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        Logger.d {
            "Sending stored tracing events."
        }

        withContext(Dispatchers.IO) {
            // If openTelemetry is a NewRelicOpenTelemetry built with this repository and
            // connectivity reports false, addEvent saves a new copy before the original is
            // deleted.
            offlineEventRepository.getAll().forEach { event ->
                try {
                    when (event) {
                        is Event.Log -> {
                            openTelemetry.addEvent(
                                message = event.message,
                                attributes = event.attributes,
                                logLevel = event.logLevel,
                                timestamp = event.timestamp
                            )
                        }
                    }
                    // Reached only when addEvent did not throw, so unsent events are not removed.
                    offlineEventRepository.delete(event = event)
                } catch (e: Exception) {
                    Logger.w {
                        "Failed to send stored tracing event.\n" +
                                "Event: ${event}\n" +
                                "Exception: ${e}"
                    }
                }
            }
        }

        // Success is returned even when some events failed, so WorkManager does not retry;
        // leftover events wait for the next scheduled run.
        return Result.success()
    }

    companion object {
        /**
         * Used as the unique work name when the manager enqueues this worker.
         */
        const val WORKER_NAME = "SendingStoredEventsWorker"
    }
}
