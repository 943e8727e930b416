package app.compose.text

import androidx.compose.runtime.MutableState
import app.appbar.AppBarState

/**
 * Writes the value a control reports into [field]; [id] 25 to 29 write one field of the
 * [AppBarState] the state holds, every other id replaces the whole value.
 */
class StateFieldCallback(val field: MutableState<*>, val id: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        val state = field as MutableState<Any?>
        when (id) {
            25 -> state.value = (state.value as AppBarState).copy(title = value as String)
            26 -> state.value = (state.value as AppBarState).copy(leadingIcon = value as Boolean)
            27 -> state.value = (state.value as AppBarState).copy(trailingIcon = value as Boolean)
            28 -> state.value = (state.value as AppBarState).copy(trailingItemVisible = value as Boolean)
            29 -> state.value = (state.value as AppBarState).copy(isSearchEnabled = value as Boolean)
            else -> state.value = value
        }
    }
}
