/*
 * Each time the fragment's lifecycle reaches STARTED, runs a suspend block built from the view
 * model and fragment, and cancels it when the lifecycle drops below STARTED; invokeSuspend stays
 * suspended until that lifecycle is destroyed.
 */
package garteno.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.coroutines5.AntennaStatusCheck as SuspendDispatchLambda
import com.daldazo.cat.garteno.ui.routing.CatGarteNoFragment
import com.daldazo.cat.garteno.ui.routing.CatGarteNoViewModel
import kotlinx.coroutines.CoroutineScope

internal class RoutingLifecycleCollector(
  val fragment: CatGarteNoFragment,
  val viewModel: CatGarteNoViewModel,
) {
  suspend fun invokeSuspend() {
    fragment.repeatOnLifecycle(
        Lifecycle.State.STARTED,
        SuspendDispatchLambda(viewModel, fragment, 28) as suspend CoroutineScope.() -> Unit,
    )
  }
}
