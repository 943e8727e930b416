package technology.veltenor.cat.utility.worker

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import technology.veltenor.cat.logger.L
import technology.veltenor.cat.utility.completion.CompletionHandler
import technology.veltenor.cat.utility.completion.MainThreadCompletionHandler
import technology.veltenor.cat.utility.extensions.MODULE_NAME

/**
 * Handler to manage running operations, by default, in the background.
 *
 * @property corePoolSize Core thread pool size.
 * @property maximumPoolSize Maximum thread pool size.
 */
object WorkerHandler : CompletionHandler, Worker.Delegate {
    data class RunnableFailure(val runnable: Runnable, val throwable: Throwable)

    /**
     * Observer for runnable failures.
     */
    @Deprecated("Observers are deprecated. Use runnableFailureFlow instead.")
    interface RunnableFailedObserver {
        /**
         * Called when a runnable fails to execute
         */
        fun onRunnableFailed(
            runnable: Runnable,
            throwable: Throwable,
        )
    }

    /**
     * Copy-on-write lets observers be added or removed while runnableFailed iterates.
     */
    private val runnableFailedObservers = CopyOnWriteArrayList<RunnableFailedObserver>()

    /**
     * With unlimited capacity, trySend never fails for lack of space. Failures buffer until
     * collected, and each is delivered to only one collector.
     */
    private val runnableFailureChannel: Channel<RunnableFailure> = Channel(Channel.UNLIMITED)
    val runnableFailureFlow: Flow<RunnableFailure> = runnableFailureChannel.receiveAsFlow()

    /**
     * Changing a pool size gracefully stops and discards the default worker. The next getWorker
     * builds one with the new sizes. A custom worker is left untouched, and an equal value does
     * nothing.
     */
    var corePoolSize: Int = 5
        set(value) {
            if (value != field) {
                field = value

                if (!customWorkerSet) {
                    currentWorker?.stop(false)
                    resetWorker()
                }
            }
        }

    var maximumPoolSize: Int = 50
        set(value) {
            if (value != field) {
                field = value

                if (!customWorkerSet) {
                    currentWorker?.stop(false)
                    resetWorker()
                }
            }
        }

    private var customWorkerSet = false
    private var currentWorker: Worker? = null

    /**
     * Adds the observer.
     *
     * @param observer The runnable failed observer.
     */
    @Deprecated("Observers are deprecated. Use runnableFailureFlow instead.")
    fun addRunnableFailedObserver(observer: RunnableFailedObserver) {
        runnableFailedObservers.add(observer)
    }

    /**
     * Returns the current worker, creating a default one if none is set.
     */
    @Synchronized
    fun getWorker(): Worker =
        currentWorker ?: ThreadPoolExecutorWorker(
            corePoolSize = corePoolSize,
            maximumPoolSize = maximumPoolSize,
        ).also {
            it.delegate = this
            currentWorker = it
        }

    override fun post(runnable: Runnable) {
        // Any Exception from run, e.g. RejectedExecutionException after shutdown or "Stopped."
        // from a stopped CoroutineScopeWorker, makes the job run on the main thread instead.
        try {
            getWorker().run(runnable)
        } catch (e: Exception) {
            L.e(MODULE_NAME, e) {
                "Exception thrown from worker.run(). Falling back to main thread."
            }

            // fall back to main thread
            MainThreadCompletionHandler.post(runnable)
        }
    }

    override fun postDelayed(
        delay: Long,
        timeUnit: TimeUnit,
        runnable: Runnable,
    ) {
        try {
            getWorker().runDelayed(delay, timeUnit, runnable)
        } catch (e: Exception) {
            L.e(MODULE_NAME, e) {
                "Exception thrown from worker.runDelayed(). Falling back to main thread."
            }

            // fall back to main thread
            MainThreadCompletionHandler.postDelayed(delay, timeUnit, runnable)
        }
    }

    /**
     * Removes the observer.
     *
     * @param observer The runnable failed observer.
     */
    @Deprecated("Observers are deprecated. Use runnableFailureFlow instead.")
    fun removeRunnableFailedObserver(observer: RunnableFailedObserver) {
        runnableFailedObservers.remove(observer)
    }

    /**
     * Resets the worker to default settings.
     */
    fun resetWorker() {
        // Once detached, failures the dropped worker reports later, such as jobs finishing after a
        // graceful shutdown, no longer reach this handler.
        currentWorker?.delegate = null
        currentWorker = null
        customWorkerSet = false
    }

    override fun runnableFailed(
        runnable: Runnable,
        throwable: Throwable,
    ) {
        runnableFailedObservers.forEach {
            it.onRunnableFailed(runnable, throwable)
        }

        val failure =
            RunnableFailure(
                runnable = runnable,
                throwable = throwable,
            )

        runnableFailureChannel.trySend(failure)
    }

    /**
     * Sets a custom worker.
     *
     * @param value The custom worker.
     */
    fun setWorker(value: Worker) {
        // The old worker is stopped while still attached, so failures it reports during stop reach
        // this handler.
        currentWorker?.stop(false)

        resetWorker()

        // Must follow resetWorker, which clears this flag.
        customWorkerSet = true

        value.delegate = this
        currentWorker = value
    }

    override fun stop(immediately: Boolean) {
        // A custom worker is never stopped here and stays in use for later posts.
        if (customWorkerSet) {
            return
        }

        currentWorker?.stop(immediately)
        // After this, the next post creates a fresh default worker.
        resetWorker()
    }

    /**
     * Posts a function to be run by the worker.
     */
    fun post(runnable: () -> Unit) {
        post(Runnable { runnable() })
    }

    /**
     * Posts a function to be run by the worker after a delay.
     */
    fun postDelayed(
        delay: Long,
        timeUnit: TimeUnit,
        runnable: () -> Unit,
    ) {
        postDelayed(delay, timeUnit, Runnable { runnable() })
    }
}
