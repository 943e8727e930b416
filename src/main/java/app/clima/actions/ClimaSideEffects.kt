package app.clima.actions

import androidx.lifecycle.lifecycleScope
import com.daldazo.lib.ui.utils.extensions.VibrationEffectAmplitude
import com.daldazo.lib.ui.utils.extensions.vibrate
import com.daldazo.ui.vehicle.clima.ClimaBottomSheetFragment
import kotlinx.coroutines.launch

/**
 * Reacts to a fragment event: kind 0 vibrates the device, any other kind launches a coroutine
 * in the view lifecycle scope and keeps it in [ClimaBottomSheetFragment.viewJob].
 */
class ClimaSideEffects(
    val fragment: ClimaBottomSheetFragment,
    val kind: Int,
) : (Unit) -> Unit {

    override fun invoke(event: Unit) {
        when (kind) {
            0 -> {
                fragment.context.vibrate(amplitude = VibrationEffectAmplitude.Medium.value)
            }
            else -> {
                // The view lifecycle is used, not the fragment's, so the coroutine is cancelled
                // when the view is destroyed. Reading viewLifecycleOwner with no view throws.
                val viewLifecycleOwner = fragment.viewLifecycleOwner
                // The new job overwrites viewJob. The click and toggle listeners cancel whichever
                // job it holds last.
                fragment.viewJob = viewLifecycleOwner.lifecycleScope.launch(
                    block = ClimaViewCoroutine(fragment, null, 1)
                )
            }
        }
    }
}
