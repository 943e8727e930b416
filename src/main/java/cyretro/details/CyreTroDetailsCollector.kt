/*
 * Runs a block built from the view model while the owner's lifecycle is at least RESUMED.
 */
package cyretro.details

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.subscription.ConsentDispatchLambda
import com.daldazo.ui.cyretro.details.CyreTroDetailsViewModel
import kotlinx.coroutines.CoroutineScope

public class CyreTroDetailsCollector(private val owner: LifecycleOwner, private val viewModel: CyreTroDetailsViewModel) {
    
    public suspend fun collect(): Unit {
        // repeatOnLifecycle cancels the block when the owner drops below RESUMED and restarts it
        // on return; this call resumes only once the owner is destroyed.
        owner.repeatOnLifecycle(Lifecycle.State.RESUMED, ConsentDispatchLambda(viewModel, null, 7) as suspend CoroutineScope.() -> Unit)
        return Unit
    }
}
