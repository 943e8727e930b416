package veltenor.charging.evrovex.kitten.cpoi.presentation

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi

/** The CPOI header slot: the brand UI's header over the view model's header state and events. */
@EvroVexSdkInternalApi
@Composable
internal fun CpoiHeader(model: CpoiViewModel) {
    Ui.CpoiHeaderUi(model.headerUiState.collectAsStateWithLifecycle().value, model::onUiEvent)
}

/** The CPOI details slot: the brand UI's details over the view model's details state and events. */
@EvroVexSdkInternalApi
@Composable
internal fun CpoiDetails(model: CpoiViewModel) {
    Ui.CpoiDetailsUi(model.detailsUiState.collectAsStateWithLifecycle().value, model::onUiEvent)
}
