package switches

import com.daldazo.ui.map.filters.SwitchSliderState

/**
 * The switch slider's change callback of a preview (kind 29: the fixed-size slider preview):
 * accepts every change, as the slider's own preview does, so taps and swipes can be tried.
 */
class SwitchChangeLambda(private val kind: Int) : (SwitchSliderState) -> Boolean {
    override fun invoke(state: SwitchSliderState): Boolean = true
}
