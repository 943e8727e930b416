package app.ui.routeoptions

import androidx.compose.runtime.MutableState

/**
 * Click handler of a confirm button shown while [visible] is true: hides the popup or drawer,
 * then runs the confirm callback. [kind] is the caller's index (1: stop-charging drawer,
 * 3: feedback interrupt popup); both behave alike.
 */
class ConfirmAndHideAction(
    private val confirm: () -> Unit,
    private val visible: MutableState<Any?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        visible.value = false
        confirm()
    }
}
