/*
 * Runs a flow-collecting task while a lifecycle stays at or above a minimum state, starting it
 * again each time that state is reached.
 */
package app.compose.state

import androidx.compose.runtime.ProduceStateScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.coroutines9.FontLoadTask
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext

public class RepeatOnLifecycleProducer(
    private val lifecycle: Lifecycle,
    private val minState: Lifecycle.State,
    private val context: CoroutineContext,
    private val flow: Flow<*>,
) : suspend (ProduceStateScope<Any?>) -> Unit {

    public override suspend operator fun invoke(
        scope: ProduceStateScope<Any?>,
    ) {
        // repeatOnLifecycle suspends until the lifecycle is destroyed, and it cancels the task
        // whenever the lifecycle falls below minState.
        lifecycle.repeatOnLifecycle(minState, FontLoadTask(context, flow, scope, null, 17))
    }
}
