package screens

import androidx.compose.foundation.ScrollState

/**
 * Reads the current scroll position (pixels) of [state], for a snapshotFlow or derivedStateOf
 * that tracks it; kind names the call site (1: the debounced scroll of the profile screens'
 * SuspendStateAction, 4: the service partner details' derived scroll state).
 */
class ScrollPositionLambda(private val state: ScrollState, private val kind: Int) : () -> Int {
    override fun invoke(): Int = state.value
}
