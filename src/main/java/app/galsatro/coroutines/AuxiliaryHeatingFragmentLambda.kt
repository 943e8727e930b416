/*
 * Function object the fragment uses as a callback; it ignores its Unit argument and picks its
 * action by kind.
 */
package app.galsatro.coroutines

import androidx.lifecycle.lifecycleScope
import com.daldazo.lib.ui.utils.extensions.VibrationEffectAmplitude
import com.daldazo.lib.ui.utils.extensions.vibrate
import com.daldazo.ui.vehicle.clima.galsatro.AuxiliaryHeatingBottomSheetFragment
import kotlinx.coroutines.launch

class AuxiliaryHeatingFragmentLambda(
    private val fragment: AuxiliaryHeatingBottomSheetFragment,
    private val kind: Int,
) : (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        when (kind) {
            0 -> {
                // Kind 0 launches in the view lifecycle scope and keeps the Job in viewStateJob;
                // the launched kind-1 coroutine ends in the delayed kind-0 collection.
                fragment.viewStateJob = fragment.viewLifecycleOwner.lifecycleScope.launch {
                    AuxiliaryHeatingFragmentCoroutine(fragment, 1).execute()
                }
            }
            else -> {
                // Any other kind gives medium-amplitude haptic feedback through the fragment's
                // context.
                fragment.context.vibrate(amplitude = VibrationEffectAmplitude.Medium.value)
            }
        }
    }
}
