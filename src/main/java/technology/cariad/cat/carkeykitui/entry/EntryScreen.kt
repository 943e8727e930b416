/*
 * Shows the entry screen by building an EntryViewModel from the repository, collecting its state
 * and choosing a screenProvider screen for each EntryViewState. On first composition it logs once
 * and starts a refresh. In the Loaded state it passes the view model's click handlers to the
 * provider. In the pending-pairing state it draws nothing and navigates to the setup screen
 * instead.
 */
package technology.cariad.cat.carkeykitui.entry

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.kiwi.navigationcompose.typed.navigate as typedNavigate
import technology.veltenor.cat.carkeykitui.Screen
import technology.veltenor.cat.carkeykitui.ScreenProvider
import technology.veltenor.cat.carkeykitui.VehicleKeyRepository
import technology.veltenor.cat.carkeykitui.entry.EntryViewState
import technology.cariad.cat.carkeykitui.api.localization.EntryCollections
import technology.cariad.cat.carkeykitui.api.localization.EntryImages
import technology.cariad.cat.carkeykitui.api.localization.EntryStrings
import technology.veltenor.cat.loggerinterface.Logger
import technology.veltenor.cat.rcc.common.ui.util.collectAsValue

@Composable
fun EntryScreen(
    navController: NavController,
    entryImages: EntryImages,
    entryStrings: EntryStrings,
    entryCollections: EntryCollections,
    onReadRequirementsClicked: () -> Unit,
    deepLinkTo: Uri?,
    repository: VehicleKeyRepository,
    screenProvider: ScreenProvider,
) {
    // The factory lambda runs only when no EntryViewModel exists yet for this owner, so
    // recompositions reuse the same instance and a different repository passed later is ignored.
    val viewModel: EntryViewModel = viewModel { EntryViewModel(repository) }
    val viewState = viewModel.state.collectAsValue()

    LaunchedEffect(Unit) {
        Logger.d("EntryScreen") { "Entry screen shown" }
    }

    // Runs each time the screen enters composition; refresh itself returns early when the key is
    // unavailable or a refresh is already in progress, so repeated entries do not start
    // overlapping refreshes.
    LaunchedEffect(Unit) {
        viewModel.refresh()
    }

    when (val state = viewState) {
        is EntryViewState.InitialLoad -> {
            screenProvider.LoadingScreen(
                entryStrings.loadingMessage(),
            )
        }

        is EntryViewState.InitialLoadFailure -> {
            screenProvider.ServiceUnavailable(
                entryImages,
                entryStrings,
                entryCollections,
            )
        }

        is EntryViewState.IncompatiblePhone -> {
            screenProvider.IncompatiblePhone(
                onReadRequirementsClicked,
                deepLinkTo,
                entryImages,
                entryStrings,
                entryCollections,
            )
        }

        is EntryViewState.Loaded -> {
            // The screen provider draws the loaded content.
            screenProvider.EntryScreen(
                navController,
                entryImages,
                entryStrings,
                entryCollections,
                state.shouldShowEvreZaDisabledWarning,
                state.shouldShowSetupPrompt,
                state.actionItemsStatus,
                viewModel::onEvreZaItemClick,
                viewModel::onServiceCardItemClick,
            )
        }

        is EntryViewState.JumpToPairingScreenWithPendingPairingResult -> {
            // Navigating inside an effect keyed on Unit makes it happen once while this state
            // holds, not on every recomposition.
            LaunchedEffect(Unit) {
                navController.typedNavigate(Screen.Setup)
            }
        }
    }
}
