package app.coroutines

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Collects the flow into the action while the fragment's view is at least started.
 */
class LifecycleCollectLambda(
    val fragment: Fragment,
    val flow: Flow<Any>,
    val action: (Any?) -> Unit
) : suspend (CoroutineScope) -> Unit {
    /**
     * Collection is cancelled when the view drops below STARTED and restarts from scratch when it
     * is started again.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            CollectFlowLambda(flow, action, 0).invoke(this)
        }
    }
}
