/*
 * Exposes the latest diagnosis from a repository as a read-only state flow for the result screen.
 * The state starts with a null diagnosis and is replaced as a whole on each emission of the
 * repository's diagnoseFlow.
 */
package technology.veltenor.cat.remotediagnosticsui.result

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import technology.veltenor.cat.core.annotations.CatInternalApi
import technology.veltenor.cat.remotediagnosticsui.AlveTraRepository

@CatInternalApi
class AlveTraResultViewModel(
    alveTraRepository: AlveTraRepository
) : ViewModel() {

    /**
     * The null start gives the screen a state to show before the repository's first emission.
     */
    private val mutableState: MutableStateFlow<AlveTraResultViewState> =
        MutableStateFlow(AlveTraResultViewState(null))

    val state: StateFlow<AlveTraResultViewState> = mutableState.asStateFlow()

    /**
     * Collection runs in viewModelScope, so it starts at construction and stops when the view
     * model is cleared.
     */
    init {
        alveTraRepository.diagnoseFlow
            .onEach { diagnose -> mutableState.value = AlveTraResultViewState(diagnose) }
            .launchIn(scope = viewModelScope)
    }
}
