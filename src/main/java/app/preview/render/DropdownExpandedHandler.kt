package app.preview.render

import androidx.compose.runtime.MutableState
import com.daldazo.ui.design.preview.system.chip.ChipState

/**
 * The setter of one field of the chip preview's ChipState (PreviewSectionsLambda kind 9): 0 the
 * icon flag, 1-5 the headline, label, subline, sublabel and description texts (a cleared text
 * field gives an empty text). The other chip flags go through StateFieldSetter 27-29.
 */
class DropdownExpandedHandler(
    private val state: MutableState<Any?>,
    private val index: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val chip = state.value as ChipState
        val text = value as? String ?: ""
        state.value = when (index) {
            0 -> chip.copy(iconVisible = value as Boolean)
            1 -> chip.copy(headline = text)
            2 -> chip.copy(label = text)
            3 -> chip.copy(subline = text)
            4 -> chip.copy(sublabel = text)
            else -> chip.copy(description = text)
        }
    }
}
