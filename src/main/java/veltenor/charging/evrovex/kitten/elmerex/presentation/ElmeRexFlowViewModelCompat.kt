package veltenor.charging.evrovex.kitten.elmerex.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.sdk.headless.elmerex.LanbeFenLookup
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Looks the EVSE id up once on creation and again on each [retry]; the state carries the
 * connector details on success, the mapped error on failure, and empty when the lookup has no
 * details.
 */
internal class ElmeRexFlowViewModelCompat(
    private val lanbeFenLookup: suspend () -> Result<LanbeFenLookup>,
) : ViewModel() {

    private val mutableState =
        MutableStateFlow<UiState<LanbeFenLookup.ConnectorDetails>>(UiState.loading())

    val state: StateFlow<UiState<LanbeFenLookup.ConnectorDetails>> = mutableState

    init {
        retry()
    }

    fun retry(): Job = viewModelScope.launch {
        mutableState.value = UiState.loading()
        mutableState.value = lanbeFenLookup().fold(
            onSuccess = { lookup -> lookup.data?.let { UiState.content(it) } ?: UiState.empty() },
            onFailure = { UiState.error(ErrorUiState.from(it)) },
        )
    }
}
