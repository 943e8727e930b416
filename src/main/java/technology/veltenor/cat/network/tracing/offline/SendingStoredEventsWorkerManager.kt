/*
 * Schedules one run of the stored-events worker that waits for network, and closes the
 * repository's database on teardown. init builds the constraint and request, then enqueues the
 * request on the given scope. init does not touch the repository; only onDestroy does.
 */
package technology.veltenor.cat.network.tracing.offline

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import technology.veltenor.cat.loggerinterface.Logger

@Deprecated("Replace by passing ExporterConfig to technology.veltenor.cat.telemetry.buildNewRelicOpenTelemetrySdk")
class SendingStoredEventsWorkerManager(
    appContext: Context,
    private val workManager: WorkManager = WorkManager.getInstance(appContext),
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Default),
    private val offlineEventRepository: OfflineEventRepository
) {
    fun init() {
        Logger.d { "Init SendingStoredEventsWorker." }

        // With CONNECTED, the worker starts only once some network is available.
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val sendingStoredEventBuilder =
            OneTimeWorkRequest.Builder(workerClass = SendingStoredEventsWorker::class.java)

        val sendingStoredEventsWorker =
            sendingStoredEventBuilder.setConstraints(constraints).build()

        // Enqueueing is launched on the scope, so init returns before the work is queued.
        scope.launch {
            // Unique name with REPLACE means a second init cancels any pending or running copy and
            // queues a new one.
            workManager.enqueueUniqueWork(
                SendingStoredEventsWorker.WORKER_NAME,
                ExistingWorkPolicy.REPLACE,
                sendingStoredEventsWorker
            )
        }
    }

    suspend fun onDestroy() {
        // Closes the database behind the repository, so no stored events can be read or saved
        // through it afterwards.
        offlineEventRepository.closeRoom()
    }
}
