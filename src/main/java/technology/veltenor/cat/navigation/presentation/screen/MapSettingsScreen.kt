/*
 * Shows a map settings page with two switches, one for satellite view and one for traffic. The
 * first overload gets a MapSettingsViewModel through the shared factory, reads its uiState, and
 * passes that state and the model's two click handlers to the second overload. The second overload
 * holds no state of its own. It draws an app bar and two toggle rows from the given state and
 * reports each toggle through its callbacks, so a switch only changes once the model emits new
 * state.
 */
package technology.veltenor.cat.navigation.presentation.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import technology.veltenor.cat.navigation.presentation.di.viewModelFactory
import technology.veltenor.cat.navigation.presentation.uistate.MapSettingsUiState
import technology.veltenor.cat.navigation.presentation.viewmodel.MapSettingsViewModel
import technology.veltenor.cat.navigation.ui.core.NavTheme

@Composable
internal fun MapSettingsScreen(
    onNavigateBack: () -> Unit,
    model: MapSettingsViewModel = viewModelFactory.let { factory ->
        viewModel {
            // The lambda runs only when the owning ViewModel store has no model yet, so a saved
            // state handle is created once per model instance.
            factory.create(MapSettingsViewModel::class.java, createSavedStateHandle())
        }
    },
) {
    // Collection pauses while the lifecycle is below STARTED, and reading value makes this
    // composable recompose on each new state.
    val uiState = model.uiState.collectAsStateWithLifecycle().value
    MapSettingsScreen(
        onNavigateBack,
        model::onShowSatelliteViewClicked,
        model::onShowTrafficClicked,
        uiState
    )
}

@Composable
internal fun MapSettingsScreen(
    onNavigateBack: () -> Unit,
    onShowSatelliteViewClicked: (Boolean) -> Unit,
    onShowTrafficClicked: (Boolean) -> Unit,
    uiState: MapSettingsUiState,
) {
    val mapSettings = NavTheme.resources.mapSettingsResources

    Box(
        modifier = Modifier
            .statusBarsPadding(),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            with(NavTheme.navBlocks) {
                // Only the title and the back action are given. The other arguments are null,
                // false or an empty lambda.
                AppBar(
                    mapSettings.strings.mapSettingsTitle,
                    null,
                    false,
                    onNavigateBack,
                    {},
                    null
                )
            }
            Spacer(modifier = Modifier.size(24.dp))
            with(NavTheme.navBlocks) {
                TextToggleRow(
                    uiState.isSatelliteEnabled,
                    onShowSatelliteViewClicked,
                    AnnotatedString(mapSettings.strings.mapSettingsShowMapAsSatellite),
                    mapSettings.strings.mapSettingsHeader?.let {
                        AnnotatedString(it)
                    },
                    null,
                    null,
                    true,
                    false,
                    null
                )
            }
            with(NavTheme.navBlocks) {
                TextToggleRow(
                    uiState.isTrafficEnabled,
                    onShowTrafficClicked,
                    AnnotatedString(mapSettings.strings.mapSettingsShowTraffic),
                    null,
                    null,
                    null,
                    true,
                    true,
                    null
                )
            }
        }
    }
}
