package identity.web.coroutines

import androidx.compose.ui.platform.l0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the l0_2 block on the IO dispatcher and suspends until it completes.
 */
suspend fun ioDispatchLambda() {
    // l0_2 is a compiled suspend block: it is invoked with the scope and a continuation
    withContext(Dispatchers.IO, l0_2(2, 11, null) as suspend CoroutineScope.() -> Any?)
}
