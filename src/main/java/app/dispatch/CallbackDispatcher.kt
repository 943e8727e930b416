package app.dispatch

import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.PrideTiaUiEvent

/**
 * A no-argument callback that hands a fixed event to [onEvent]. Kind 21 is the back action of the
 * first onboarding package's pairing step (the onboarding2 wiring sends its own OnBack through
 * UiEventDispatcher kind 25); it is the only kind callers build.
 */
class CallbackDispatcher(
    private val onEvent: (Any?) -> Unit,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> onEvent(PrideTiaUiEvent.OnBack)
        }
    }
}
