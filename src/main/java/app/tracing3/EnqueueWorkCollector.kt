/*
 * For each emitted value, the worker's request is queued as unique work named
 * "SendingStoredEventsWorker" with the KEEP policy, with a log line before and after. Under KEEP,
 * a request is dropped while work of that name is still pending or running.
 */
package app.tracing3

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import kotlinx.coroutines.flow.FlowCollector
import technology.veltenor.cat.loggerinterface.Logger
import technology.veltenor.cat.network.tracing.offline.SendingStoredEventsWorkerManager
import technology.veltenor.cat.network.tracing.offline.model.Event

@Suppress("PropertyName")
class EnqueueWorkCollector(val manager: SendingStoredEventsWorkerManager, val workRequest: OneTimeWorkRequest) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val event = value as Event?
        Logger.d { "New telemetry event arrived. Stored events."}
        manager.workManager
            .beginUniqueWork("SendingStoredEventsWorker", ExistingWorkPolicy.KEEP, workRequest)
            .enqueue()
        Logger.d { "Enqueued stored events worker." }
    }
}
