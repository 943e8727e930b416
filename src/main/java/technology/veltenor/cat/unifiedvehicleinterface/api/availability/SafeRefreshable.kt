package technology.veltenor.cat.unifiedvehicleinterface.api.availability

import java.io.Closeable
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse

/**
 * Manages a refresh operation.
 *
 * Calls to [refresh] are protected with a mutex, so that only one refresh operation
 * can ever be running at any time.
 */
abstract class SafeRefreshable: Refreshable, Closeable {

    /**
     * Holds the job from [onRefresh] that must be cancelled if a call to [cancelRefresh] is made.
     */
    @Volatile
    private var refreshJob: Deferred<Result<Unit>>? = null

    /**
     * Coroutine mutex that wraps all refreshes.
     * Ensures that only one refresh can happen at any given time.
     */
    private val mutex = Mutex()

    /**
     * Backing value for isRefreshing; set true once the lock is held, reset after onRefresh
     * returns or on cancelRefresh.
     */
    internal val refreshingState = MutableStateFlow(false)

    /**
     * Read-only view, so callers cannot change the refreshing state.
     */
    private val refreshingFlow = refreshingState.asStateFlow()

    /**
     * Returns whether a refresh operation is currently ongoing for this object.
     */
    override val isRefreshing: StateFlow<Boolean>
        get() = refreshingFlow

    /**
     * Performs a refresh operation for this object.
     */
    override suspend fun refresh(): Result<Unit> {
        // A second caller suspends here until the running refresh finishes, so refreshes run one
        // after another.
        return mutex.withLock {
            LCCLog.log(
                LogMessage(
                    "UnifiedVehicleInterface",
                    LogLevel.Verbose,
                    { "refresh()" },
                    null,
                    correctedClassFromThisDoNotUse(),
                    Thread.currentThread().name
                )
            )
            refreshingState.value = true
            coroutineScope {
                // Kept as its own job so cancelRefresh can cancel onRefresh from outside the lock.
                val job = async { onRefresh() }
                // Published before awaiting so cancelRefresh can reach the job while it runs.
                refreshJob = job
                try {
                    job.await()
                } finally {
                    refreshJob = null
                    refreshingState.value = false
                }
            }
        }
    }

    fun cancelRefresh() {
        LCCLog.log(
            LogMessage(
                "UnifiedVehicleInterface",
                LogLevel.Verbose,
                { "cancelRefresh()" },
                null,
                correctedClassFromThisDoNotUse(),
                Thread.currentThread().name
            )
        )
        // Takes no mutex, so it works while refresh holds the lock; does nothing when no refresh
        // is running. The refresh's finally block clears refreshJob and the refreshing flag once
        // the cancelled job has ended, so a refresh this call misses keeps its flag.
        refreshJob?.cancel()
    }

    /**
     * Closes this resource, cancelling any ongoing refresh operation.
     */
    override fun close() {
        LCCLog.log(
            LogMessage(
                "UnifiedVehicleInterface",
                LogLevel.Verbose,
                { "close()" },
                null,
                correctedClassFromThisDoNotUse(),
                Thread.currentThread().name
            )
        )
        // Only the current refresh is cancelled; later refresh calls still run.
        cancelRefresh()
    }

    /**
     * Performs a custom refresh operation, that is protected and guaranteed
     * to only ever run once, at a time.
     */
    abstract suspend fun onRefresh(): Result<Unit>
}
