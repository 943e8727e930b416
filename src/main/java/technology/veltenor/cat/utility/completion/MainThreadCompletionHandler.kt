package technology.veltenor.cat.utility.completion

import android.os.Handler
import android.os.Looper
import java.util.concurrent.TimeUnit

/**
 * Runs posted [Runnable]s on the Android main thread; the fallback when no handler is given.
 */
object MainThreadCompletionHandler : CompletionHandler {

    private val handler: Handler by lazy { Handler(Looper.getMainLooper()) }

    override fun post(runnable: Runnable) {
        handler.post(runnable)
    }

    override fun postDelayed(delay: Long, timeUnit: TimeUnit, runnable: Runnable) {
        handler.postDelayed(runnable, timeUnit.toMillis(delay))
    }

    /**
     * The main thread is never stopped: both modes only drop the runnables still waiting here.
     */
    override fun stop(immediately: Boolean) {
        handler.removeCallbacksAndMessages(null)
    }
}
