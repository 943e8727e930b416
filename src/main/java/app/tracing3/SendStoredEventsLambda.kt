/*
 * Loads every stored event from the worker's OfflineEventRepository, sends each through
 * OpenTelemetry.addEvent and then deletes it, one event at a time. Label 1 resumes after getAll, 2
 * after addEvent and 3 after delete. The fields worker, iterator and log keep the loop's state
 * across suspensions. A failed send is rethrown before its delete, so that event stays stored.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.tracing3

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import coroutines.CoroutineIntrinsics
import kotlinx.datetime.LocalDateTime
import technology.veltenor.cat.loggerinterface.Logger
import technology.veltenor.cat.network.tracing.OpenTelemetry
import technology.veltenor.cat.network.tracing.OpenTelemetryLogLevel
import technology.veltenor.cat.network.tracing.offline.OfflineEventRepository
import technology.veltenor.cat.network.tracing.offline.SendingStoredEventsWorker
import technology.veltenor.cat.network.tracing.offline.model.Event

@Suppress("PropertyName", "UNCHECKED_CAST")
class SendStoredEventsLambda(val owner: SendingStoredEventsWorker, completion: Continuation<Any?>) :
    SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Saved before each suspension and read back at labels 2 and 3.
     */
    var worker: SendingStoredEventsWorker? = null
    var iterator: Iterator<*>? = null
    var log: Event.Log? = null
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SendStoredEventsLambda(owner, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as SendStoredEventsLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = CoroutineIntrinsics.COROUTINE_SUSPENDED
        val label = this.label
        var owner = this.owner
        val iterator: Iterator<*>

        when (label) {
            0 -> {
                result.getOrThrow()
                val repository: OfflineEventRepository = owner.offlineEventRepository
                this.label = 1
                // If getAll suspends, the list arrives later as the result at label 1.
                val events = repository.getAll(this)
                if (events === coroutineSuspended) {
                    return coroutineSuspended
                }
                iterator = (events as Iterable<*>).iterator()
            }

            1 -> {
                iterator = (result.getOrThrow() as Iterable<*>).iterator()
            }

            2 -> {
                // The log is read before getOrThrow, which rethrows a failed send and so skips the
                // delete.
                val sentLog = this.log!!
                iterator = this.iterator!!
                owner = this.worker!!
                result.getOrThrow()

                // The event was sent, so it is removed from the store
                val repository: OfflineEventRepository = owner.offlineEventRepository
                this.worker = owner
                this.iterator = iterator
                // Cleared because resumption at label 3 needs only the iterator and the worker.
                this.log = null
                this.label = 3
                if (repository.delete(sentLog, this) === coroutineSuspended) {
                    return coroutineSuspended
                }
            }

            // The delete finished, so the loop moves on to the next event.
            3 -> {
                iterator = this.iterator!!
                owner = this.worker!!
                result.getOrThrow()
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // Example: two stored logs, with no call suspending, are sent A, deleted A, sent B,
        // deleted B, and then the success line is logged; an empty store logs success at once.
        do {
            if (!iterator.hasNext()) {
                Logger.d { "Sending all stored telemetry events succeeded." }
                return Unit
            }
            val event = iterator.next() as Event
            Logger.d { "Received and sending $event." }
            if (event !is Event.Log) {
                // Only Event.Log can be sent; any other event ends the run with an exception, and
                // the events not yet reached stay stored.
                throw NoWhenBranchMatchedException()
            }
            val telemetry: OpenTelemetry = owner.openTelemetry
            val log: Event.Log = event
            val message: String = log.message
            val attributes: Map<String, String> = log.attributes
            val logLevel: OpenTelemetryLogLevel = log.logLevel
            val timestamp: LocalDateTime = log.timestamp
            this.worker = owner
            this.iterator = iterator
            this.log = log
            this.label = 2
            if (telemetry.addEvent(message, attributes, logLevel, timestamp, this) === coroutineSuspended) {
                // Suspended during the send; resumption enters at label 2 to delete this event.
                break
            }

            val repository: OfflineEventRepository = owner.offlineEventRepository
            this.worker = owner
            this.iterator = iterator
            this.log = null
            // Set before the delete, so that a suspended delete resumes at label 3 and the loop
            // continues.
            this.label = 3
        } while (repository.delete(event, this) !== coroutineSuspended)

        return coroutineSuspended
    }
}
