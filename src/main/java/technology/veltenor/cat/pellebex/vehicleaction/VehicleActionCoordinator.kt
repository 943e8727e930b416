/*
 * Keeps one polling coroutine alive while any observed vehicle action is in a progress state. Each
 * change to the observed lists runs checkIfProgressActionsAreAvailable, which under the lock
 * either launches a single job or cancels the running one. The job waits, calls reloadActionStatus
 * and repeats through reloadAndReschedule, using backoff after retryable errors. progressJob and
 * retryCount are shared between observer callbacks and the job, and stop() detaches the observers
 * and ends polling.
 */
package technology.veltenor.cat.pellebex.vehicleaction

import technology.cariad.cat.pellebex.vehicleaction.VehicleAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.math.min
import kotlin.math.pow
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.isInServerErrorRange
import technology.veltenor.cat.pellebex.isNetworkError
import technology.veltenor.cat.loggerinterface.Logger
import technology.veltenor.cat.observing.ObservableValue
import technology.veltenor.cat.observing.addObserver
import technology.veltenor.cat.observing.removeObserver
import technology.cariad.cat.rcc.common.log.TAG
import technology.veltenor.cat.utility.coroutines.WorkerScope
import technology.veltenor.cat.utility.error.underlyingThrowable

internal class VehicleActionCoordinator(
    private val capabilityActions: List<ObservableValue<List<VehicleAction>>>,
    internal val retryOptions: Set<VehicleActionCoordinatorRetryOption>,
    internal var refreshDelay: Long = DEFAULT_VEHICLE_ACTION_REFRESH_DELAY,
    private val rescheduleFactor: Double = 1.0,
    private val reloadActionStatus: suspend () -> PelleBex.Error?,
) : CoroutineScope {

    private val workerScope = WorkerScope
    override val coroutineContext
        get() = workerScope.coroutineContext

    private var progressJob: Job? = null
    /**
     * Fair lock guarding progressJob, so that check-and-launch and cancel each happen as one step
     * and at most one job exists.
     */
    private val lock = ReentrantLock(true)
    /**
     * Counts consecutive retryable failures; it is reset on start, after a successful reload and
     * on cancel, so backoff restarts at the shortest wait.
     */
    private val retryCount = AtomicInteger(0)
    /**
     * Stored in one field so the same instance given to addObserver can be removed in stop().
     */
    private val capabilityObserver: (List<VehicleAction>) -> Unit = {
        checkIfProgressActionsAreAvailable()
    }

    init {
        capabilityActions.forEach { vehicleActionObservableValue ->
            vehicleActionObservableValue.addObserver(true, observer = capabilityObserver)
        }
    }

    internal fun checkIfProgressActionsAreAvailable() {
        val actions = collectActions()
        Logger.v(TAG) { "Check for progress actions in: $actions" }
        if (actions.hasProgressActions) {
            lock.withLock {
                // Further notifications while a job runs change nothing; only the first one starts
                // polling.
                if (progressJob == null) {
                    Logger.v(TAG) { "Start new progress job" }
                    retryCount.set(0)
                    progressJob = launch {
                        reloadAndReschedule(refreshDelay)
                    }
                }
            }
        } else {
            cancelProgressJob()
        }
    }

    private fun collectActions(): List<VehicleAction> = capabilityActions.map { vehicleActionObservableValue ->
        vehicleActionObservableValue.value
    }.flatten()

    /**
     * Waits, reloads, then takes one of three paths: a retryable error calls itself with a backoff
     * wait, while any other error or no remaining progress action cancels the job. Otherwise it
     * calls itself again after refreshDelay, so polling ends only through cancellation.
     */
    internal suspend fun reloadAndReschedule(delay: Long) {
        Logger.v(TAG) { "Reload after delay: $delay" }
        delay(delay)
        val error = reloadActionStatus.invoke()
        if (error != null) {
            if ((retryOnNetworkErrors && error.isNetworkError()) || (retryOnServerErrors && error.isInServerErrorRange())) {
                // Exponential backoff in seconds, scaled by the reschedule factor
                val attempt = min(retryCount.getAndIncrement(), 8)
                val exponent = min(attempt, 6)
                // The wait is 2^attempt seconds, capped at 64, times rescheduleFactor and
                // truncated to whole seconds. With factor 1.0, attempts 0, 1 and 2 wait 1, 2 and 4
                // s, and attempt 6 onward waits 64 s. With factor 0.5, attempt 0 gives 0 s.
                val waitSeconds = ((2.0.pow(exponent)) * rescheduleFactor).toLong()
                Logger.d(TAG, error.underlyingThrowable) { "Reschedule ($attempt): vehicle has invalid status, but retry flag is set. Reschedule: $waitSeconds s" }
                reloadAndReschedule(TimeUnit.SECONDS.toMillis(waitSeconds))
            } else {
                Logger.w(TAG, error.underlyingThrowable) { "Cancel progress job: vehicle has invalid status" }
                cancelProgressJob()
            }
        } else {
            // Re-reads the observed lists after the reload, so polling stops once no action
            // remains in progress.
            if (collectActions().hasProgressActions == false) {
                Logger.d(TAG) { "No progress status found" }
                cancelProgressJob()
            } else {
                Logger.d(TAG) { "Reload triggered after previous progress status" }
                retryCount.set(0)
                reloadAndReschedule(refreshDelay)
            }
        }
    }

    /**
     * Can be called repeatedly; when no job exists it only resets retryCount.
     */
    private fun cancelProgressJob() {
        lock.withLock {
            if (progressJob != null) {
                Logger.v(TAG) { "Cancel existing progress job" }
            }
            progressJob?.cancel()
            progressJob = null
            retryCount.set(0)
        }
    }

    /**
     * Observers are removed before the cancel, so no callback can start a new job afterwards.
     */
    internal fun stop() {
        capabilityActions.forEach { vehicleActionObservableValue ->
            vehicleActionObservableValue.removeObserver(capabilityObserver)
        }
        cancelProgressJob()
    }
}
