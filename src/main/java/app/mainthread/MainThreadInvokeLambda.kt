package app.mainthread

import android.os.Handler
import android.os.Looper
import app.ui.compose.ActionRunnable
import kotlinx.coroutines.CoroutineScope

/**
 * Runs block when invoked as a suspend function of a coroutine scope.
 */
class MainThreadInvokeLambda(
    private val block: () -> Unit,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Kind 2 hands the block over to the main thread instead of running it here.
        if (kind == 2) {
            // post returns at once, so invoke completes before the block runs on the main looper.
            Handler(Looper.getMainLooper()).post(ActionRunnable(12, block))
        } else {
            block()
        }
    }
}
