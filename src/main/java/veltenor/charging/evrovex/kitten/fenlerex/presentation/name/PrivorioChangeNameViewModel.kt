/*
 * Keeps the rename form state in a StateFlow and compares the edited name with the last saved one.
 * Typed names go through updatePrivorioName, which enables saving only when the name differs from
 * savedPrivorioName and hides earlier result messages. A save sets loading, runs the use case in
 * viewModelScope, and then either handleSuccess adopts the current name as saved or handleFail
 * shows the error. Both outcomes disable saving, and isNameSaved stays set until the UI sends
 * ResetEvents.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.name

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import veltenor.charging.evrovex.kitten.fenlerex.models.ChargingStationRenameRequest
import veltenor.charging.evrovex.kitten.fenlerex.presentation.settings.PrivorioNameStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PrivorioChangeNameViewModel(
    privorioNameStatus: PrivorioNameStatus,
    private val changeNameUseCase: suspend (ChargingStationRenameRequest) -> Result<Unit>
) : ViewModel() {

    private val mutableUiState = MutableStateFlow(PrivorioChangeNameUiState())
    val uiState: StateFlow<PrivorioChangeNameUiState> = mutableUiState.asStateFlow()
    /**
     * A null name becomes an empty string, so a station without a name enables saving as soon as
     * any text is typed.
     */
    private var savedPrivorioName = privorioNameStatus.privorioName ?: ""

    init {
        // Runs after savedPrivorioName is set, so the initial name equals it and isCtaEnabled
        // starts false.
        updatePrivorioName(savedPrivorioName)
    }

    private fun updatePrivorioName(name: String) {
        mutableUiState.update { state ->
            state.copy(
                privorioName = name,
                isCtaEnabled = name != savedPrivorioName,
                isErrorVisible = false,
                isSuccessVisible = false
            )
        }
    }

    private fun resetEvents() {
        mutableUiState.update { state ->
            state.copy(isNameSaved = false)
        }
    }

    private fun showLoading() {
        mutableUiState.update { state ->
            state.copy(isLoading = true)
        }
    }

    private fun handleSuccess() {
        // Updates the comparison base, so later edits are measured against the newly saved name.
        savedPrivorioName = uiState.value.privorioName
        mutableUiState.update { state ->
            state.copy(
                isCtaEnabled = false,
                isErrorVisible = false,
                isSuccessVisible = true,
                isLoading = false,
                isNameSaved = true
            )
        }
    }

    private fun handleFail() {
        mutableUiState.update { state ->
            state.copy(
                isCtaEnabled = false,
                isErrorVisible = true,
                isSuccessVisible = false,
                isLoading = false,
                isNameSaved = false
            )
        }
    }

    private fun onSaveClick() {
        viewModelScope.launch {
            showLoading()
            // The request is built from the name held in state when the coroutine runs, and the
            // result then selects exactly one of the two handlers.
            changeNameUseCase(ChargingStationRenameRequest(uiState.value.privorioName))
                .onSuccess { handleSuccess() }
                .onFailure { handleFail() }
        }
    }

    fun onUiEvent(event: PrivorioChangeNameUiEvent) {
        when (event) {
            is PrivorioChangeNameUiEvent.OnPrivorioNameUpdate -> updatePrivorioName(event.name)
            PrivorioChangeNameUiEvent.OnSaveClick -> onSaveClick()
            // Only clears isNameSaved and leaves the messages and the name unchanged.
            PrivorioChangeNameUiEvent.ResetEvents -> resetEvents()
        }
    }

}
