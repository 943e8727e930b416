package veltenor.charging.evrovex.kitten.fenlerex.presentation.name

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import veltenor.charging.evrovex.common.presentation.sdkViewModel
import veltenor.charging.evrovex.kitten.fenlerex.presentation.ui
import veltenor.charging.evrovex.kitten.fenlerex.presentation.settings.PrivorioNameStatus
import veltenor.charging.evrovex.lokator.get

@Composable
fun PrivorioChangeNameScreen(privorioNameStatus: PrivorioNameStatus) {
    // lokator.get() supplies the rename use case the view model calls on save.
    val viewModel: PrivorioChangeNameViewModel = sdkViewModel { lokator ->
        PrivorioChangeNameViewModel(privorioNameStatus, lokator.get())
    }
    val ui = ui
    // Collection pauses while the lifecycle is below STARTED; the latest state is delivered on
    // return.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    ui.PrivorioChangeNameUi(uiState, viewModel::onUiEvent)
}
