package app.preview.render

import androidx.compose.runtime.MutableState
import com.daldazo.ui.design.preview.system.image.LoadingToggleState

/**
 * The reset of a design-system preview whose state is a plain value (PreviewSectionsLambda kinds
 * 0-2): kind 1 the pagination preview's item count, kind 2 the icon-button-on-image toggles, kind 3
 * the image counter text. Each returns the state to the value its screen starts with (the image
 * counter screen starts at "1/13"; the pagination count has no screen in the tree: 3, value chosen).
 */
class StateResetLambda(
    private val state: MutableState<Any?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        state.value = when (kind) {
            1 -> 3
            2 -> LoadingToggleState()
            else -> "1/13"
        }
    }
}
