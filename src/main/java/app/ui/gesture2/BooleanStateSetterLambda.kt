package app.ui.gesture2

import androidx.compose.runtime.MutableState
import app.appbar.AppBarState
import app.buttons2.ActionButtonConfig
import app.buttons2.IconButtonConfig
import app.buttons2.ProcessButtonConfig
import app.buttons2.TextButtonConfig

/**
 * One merged no-argument setter over a MutableState; [kind] picks the body, as its callers use
 * it. 15: sets it to false (a dropdown's dismiss, app/dispatch3/ComposeLambda). 23 and 26-29:
 * reset a design-system preview's state to its defaults (app/preview/render/PreviewSectionsLambda:
 * AppBarState, ActionButtonConfig, IconButtonConfig, ProcessButtonConfig, TextButtonConfig).
 * (Kind 12, the slider knob's getter, returns a value: Knob imports it under its own package.)
 */
class BooleanStateSetterLambda(
    private val state: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val target = state as MutableState<Any?>
        when (kind) {
            15 -> target.value = false
            23 -> target.value = AppBarState()
            26 -> target.value = ActionButtonConfig()
            27 -> target.value = IconButtonConfig()
            28 -> target.value = ProcessButtonConfig()
            29 -> target.value = TextButtonConfig()
            else -> target.value = false
        }
    }
}
