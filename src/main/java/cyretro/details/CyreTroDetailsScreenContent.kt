/*
 * Holds the screen's states and callbacks so that a composable call renders the details content
 * from their current values.
 */
package cyretro.details

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.daldazo.ui.cyretro.details.CyreTroDetailsContent
import com.daldazo.ui.cyretro.details.models.ViewState

internal class CyreTroDetailsScreenContent(private val viewState: State<ViewState?>, private val onItemClick: (CyreTroDetailsScreenItem) -> Unit, private val onDismiss: () -> Unit, private val onRefresh: () -> Unit, private val onSubmit: (Boolean) -> Unit, private val enabled: Boolean, private val scrollState: ScrollState, private val boolState: State<Boolean?>) {
    
    @Composable
    public operator fun invoke(): Unit {
        // Reading State.value inside a composable ties recomposition to that state. While the view
        // state is null, nothing is emitted.
        val localViewState: ViewState = viewState.value ?: return
        // A null flag counts as false, so showServiceSchedulingError is true only when boolState
        // holds true.
        val boolValue: Boolean = boolState.value ?: false
        CyreTroDetailsContent(viewState = localViewState, onItemClick = onItemClick, onDismiss = onDismiss, onRefresh = onRefresh, onSubmit = onSubmit, enabled = enabled, scrollState = scrollState, showServiceSchedulingError = boolValue)
    }
}
