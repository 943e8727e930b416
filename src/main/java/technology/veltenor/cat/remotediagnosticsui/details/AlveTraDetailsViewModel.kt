/*
 * Holds the details view state for the screen. It starts from a state built from a null diagnose,
 * then rebuilds the whole state from each value the repository's diagnoseFlow emits, and exposes
 * it read-only through state.
 */
package technology.veltenor.cat.remotediagnosticsui.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import technology.veltenor.cat.remotediagnosticsui.AlveTraRepository

internal class AlveTraDetailsViewModel(
    alveTraRepository: AlveTraRepository
) : ViewModel() {

    private val mutableStateFlow: MutableStateFlow<AlveTraDetailsViewState> =
        MutableStateFlow(
            AlveTraDetailsViewState(
                diagnose = null
            )
        )
    private val stateFlow: StateFlow<AlveTraDetailsViewState> =
        mutableStateFlow.asStateFlow()

    val state: StateFlow<AlveTraDetailsViewState>
        get() = stateFlow

    init {
        // Collection runs in viewModelScope, so it stops when the view model is cleared; each
        // emission replaces the previous state instead of merging with it.
        alveTraRepository.diagnoseFlow.onEach {
            mutableStateFlow.value = AlveTraDetailsViewState(
                diagnose = it
            )
        }.launchIn(viewModelScope)

    }
}
