/*
 * Suspends for as long as the fragment's view lifecycle lasts. It restarts the dispatched block
 * each time that lifecycle reaches STARTED and cancels it when the lifecycle drops below.
 */
package app.bottomnav

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.continuations.DispatchingSuspendLambda
import com.daldazo.ui.bottomnav.BottomBarNavigationView
import com.daldazo.ui.bottomnav.BottomNavFragment
import kotlinx.coroutines.CoroutineScope

// Repeats the dispatched block while the fragment's view is started.
class BottomNavLifecycleLambda(
    private val fragment: BottomNavFragment,
    private val navigationView: BottomBarNavigationView
) {
    suspend operator fun invoke() {
        // Work is bound to the view's lifecycle, not the fragment's, so it ends when the view is
        // destroyed. This read needs an existing view.
        val owner = fragment.viewLifecycleOwner
        // This call suspends until the lifecycle is destroyed.
        owner.repeatOnLifecycle(
            Lifecycle.State.STARTED,
            DispatchingSuspendLambda(fragment, navigationView, null, 23) as suspend CoroutineScope.() -> Unit
        )
    }
}
