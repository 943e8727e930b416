/*
 * A WorkerFactory that builds SendingStoredEventsWorker with the repository and OpenTelemetry
 * given to the factory. WorkManager on its own supplies only a context and parameters. Workers are
 * matched by fully qualified class name.
 */
package technology.veltenor.cat.network.tracing.offline

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import technology.veltenor.cat.loggerinterface.Logger
import technology.veltenor.cat.network.tracing.OpenTelemetry

@Deprecated("Replace by passing ExporterConfig to technology.veltenor.cat.telemetry.buildNewRelicOpenTelemetrySdk")
class SendingStoredEventsWorkerFactory(
    private val offlineEventRepository: OfflineEventRepository,
    private val openTelemetry: OpenTelemetry
) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? = when (workerClassName) {
        SendingStoredEventsWorker::class.java.name -> SendingStoredEventsWorker(
            appContext = appContext,
            params = workerParameters,
            offlineEventRepository = offlineEventRepository,
            openTelemetry = openTelemetry
        )

        else -> {
            Logger.d { "\"$workerClassName\" is not instantiated. No worker class found for this stored events worker." }
            // Returning null lets WorkManager fall back to its default factory for other worker
            // classes.
            null
        }
    }
}
