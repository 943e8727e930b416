/*
 * Keeps one AlveTraRootViewState for the root screen by merging three repository flows into it and
 * recording whether the user asked for a download. Each flow is collected in viewModelScope from
 * construction until the model is cleared. Every write goes through update, so one emission cannot
 * overwrite fields another has just set. The download flag decides whether a repository Loaded
 * shows as Loaded or as Default.
 */
package technology.veltenor.cat.remotediagnosticsui.start

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import technology.veltenor.cat.core.annotations.CatInternalApi
import technology.veltenor.cat.remotediagnosticsui.AlveTraRepository

@CatInternalApi
public class AlveTraRootViewModel(
    internal val alveTraRepository: AlveTraRepository
) : ViewModel() {

    private val _state = MutableStateFlow(AlveTraRootViewState())

    public val state: StateFlow<AlveTraRootViewState> = _state.asStateFlow()

    init {
        // Each loading emission is reduced against the previous loadingState. For example, Loading
        // followed by Loaded gives Loaded only while userTriggeredDownload is true, and otherwise
        // gives Default.
        alveTraRepository
            .diagnoseLoadingState
            .onEach { loadingState ->
                _state.update { state ->
                    state.copy(
                        loadingState = state.loadingState.reduce(
                            loadingState = loadingState,
                            userTriggeredDownload = state.userTriggeredDownload
                        )
                    )
                }
            }
            .launchIn(viewModelScope)

        alveTraRepository.availabilityState
            .onEach { availabilityState ->
                _state.update { state ->
                    state.copy(
                        alveTraState = availabilityState
                    )
                }
            }
            .launchIn(viewModelScope)

        alveTraRepository.diagnoseFlow
            .onEach { diagnose ->
                _state.update { state ->
                    state.copy(previousDiagnose = diagnose)
                }
            }
            .launchIn(viewModelScope)
    }

    public fun downloadDiagnostics() {
        // The flag is set before the launch, so the Loading and Loaded emissions this download
        // causes already see it as true.
        _state.update { state ->
            state.copy(
                userTriggeredDownload = true
            )
        }
        viewModelScope.launch {
            alveTraRepository.downloadDiagnose()
        }
    }

    /**
     * Going back to Default and clearing the flag in one update means a later Loading then Loaded
     * from the repository reduces to Default, not Loaded.
     */
    public fun resetDownloadTrigger() {
        _state.update { state ->
            state.copy(
                loadingState = AlveTraRootViewLoadingState.Default,
                userTriggeredDownload = false
            )
        }
    }
}
