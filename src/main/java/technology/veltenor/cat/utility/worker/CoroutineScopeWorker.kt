/*
 * Runs Worker jobs as coroutines launched in the given scope and context, either at once or after
 * a delay. Each launch registers a completion handler that passes any non-null cause to the
 * delegate, along with the original runnable. The stopped flag is the only shared state; once stop
 * sets it, later run and runDelayed calls throw IllegalStateException.
 */
package technology.veltenor.cat.utility.worker

import kotlin.coroutines.CoroutineContext
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import technology.veltenor.cat.utility.coroutines.WorkerScope

/**
 * Implementation of [Worker] which uses a kotlin coroutine scope to execute jobs.
 */
class CoroutineScopeWorker(
    val coroutineScope: CoroutineScope = WorkerScope,
    val coroutineContext: CoroutineContext = WorkerScope.coroutineContext,
    private val logMessage: () -> Any? = {},
) : Worker {
    override var delegate: Worker.Delegate? = null

    var stopped = false

    override fun run(runnable: Runnable) {
        if (stopped) {
            throw IllegalStateException("Stopped.")
        }

        val runnableCoroutine: suspend CoroutineScope.() -> Unit = {
            runnable.run()
        }

        coroutineScope
            .launch(coroutineContext, block = runnableCoroutine)
            .invokeOnCompletion { throwable ->
                if (throwable != null) {
                    // A non-null cause covers both a throw from runnable.run() and cancellation of
                    // the job or its scope.
                    delegate?.runnableFailed(runnable, throwable)
                }
            }
    }

    override fun runDelayed(
        delay: Long,
        timeUnit: TimeUnit,
        runnable: Runnable,
    ) {
        if (stopped) {
            throw IllegalStateException("Stopped.")
        }

        // Converting to milliseconds truncates: 2 SECONDS waits 2000 ms, while 500 MICROSECONDS
        // becomes 0 and runs without waiting.
        val delayedCoroutine: suspend CoroutineScope.() -> Unit = {
            kotlinx.coroutines.delay(timeUnit.toMillis(delay))
            runnable.run()
        }

        coroutineScope
            .launch(coroutineContext, block = delayedCoroutine)
            .invokeOnCompletion { throwable ->
                if (throwable != null) {
                    delegate?.runnableFailed(runnable, throwable)
                }
            }
    }

    override fun stop(immediately: Boolean) {
        stopped = true
    }
}
