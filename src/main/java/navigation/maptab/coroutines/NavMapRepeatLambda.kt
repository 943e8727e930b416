/*
 * Runs a UiEffectCollector built from the view model, fragment and binding each time the owner
 * reaches STARTED. repeatOnLifecycle cancels it when the owner drops below STARTED and suspends
 * until the lifecycle is destroyed.
 */
package navigation.maptab.coroutines

import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.compose.lambdas.UiEffectCollector
import com.daldazo.cat.garteno.databinding.FragmentCatNavMapBinding
import com.daldazo.cat.garteno.ui.maptab.CatNavMapFragment
import com.daldazo.cat.garteno.ui.maptab.CatNavMapViewModel

suspend fun navMapRepeat(
	owner: LifecycleOwner,
	viewModel: CatNavMapViewModel,
	fragment: CatNavMapFragment,
	binding: FragmentCatNavMapBinding
) = owner.repeatOnLifecycle(state = Lifecycle.State.STARTED, block = UiEffectCollector(
	viewModel,
	fragment,
	binding,
	null,
	3
) as suspend CoroutineScope.() -> Unit)
