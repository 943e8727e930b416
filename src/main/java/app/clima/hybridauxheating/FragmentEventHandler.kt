/*
 * Serves as a Unit callback bound to a fragment and an action code; the argument is ignored, and
 * the code fixed at construction picks the branch.
 */
package app.clima.hybridauxheating

import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.daldazo.lib.ui.utils.extensions.vibrate
import com.daldazo.lib.ui.utils.extensions.VibrationEffectAmplitude
import com.daldazo.ui.vehicle.clima.hybridauxheating.HybridGalsaTroBottomSheetFragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

/**
 * Action 0 starts the delayed job of the fragment; any other action gives haptic feedback.
 */
class FragmentEventHandler(
    val fragment: HybridGalsaTroBottomSheetFragment,
    val action: Int,
) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        when (action) {
            0 -> with(fragment) {
                // Stored on the fragment so the pending expand can be cancelled; each call with
                // action 0 replaces the stored job.
                delayJob =
                    viewLifecycleOwner.lifecycleScope.launch {
                        withContext(Dispatchers.Default) {
                            delay(300L.milliseconds)
                            withContext(Dispatchers.Main) {
                                // Switches back to Main for the view change; if behaviour is null,
                                // the 300 ms wait ends with nothing done.
                                behaviour?.state = BottomSheetBehavior.STATE_EXPANDED
                            }
                        }
                    }
            }
            else -> fragment.context.vibrate(amplitude = VibrationEffectAmplitude.Medium.value)
        }
    }
}
