package veltenor.charging.evrovex.kitten.cpoi.presentation

import androidx.compose.runtime.Composable

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState

/** The headless presentation layer for the CPOI CCS's components. */
@EvroVexSdkInternalApi
interface CpoiUi {
    /** Displays the header component of the CPOI CCS. */
    @Composable
    fun CpoiHeaderUi(
        uiState: UiState<CpoiUiState.Header>,
        onEvent: (CpoiUiEvent) -> Unit,
    )

    /** Displays the details component of the CPOI CCS. */
    @Composable
    fun CpoiDetailsUi(
        uiState: UiState<CpoiUiState.Details>,
        onEvent: (CpoiUiEvent) -> Unit,
    )
}
