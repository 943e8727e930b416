package app.compose.text

import androidx.compose.runtime.MutableState
import app.appbar.AppBarState
import com.daldazo.ui.legals.links.LegalTextLinksViewModel

/**
 * Writes the value a control reports into [field]; [id] 25 to 29 write one field of the
 * [AppBarState] the state holds, 11 and 12 the items of the legal text links' view state, every
 * other id replaces the whole value.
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
            11, 12 -> state.value = (value as LegalTextLinksViewModel.ViewState).items
            else -> state.value = value
        }
    }
}
