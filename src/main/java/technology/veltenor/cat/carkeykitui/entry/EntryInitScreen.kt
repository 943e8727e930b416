/*
 * Shows a loading screen until the view model reports an availability, then the entry screen. The
 * graph extension registers that composable for Screen.Entry, looks up the repository from the
 * shared values with each back stack entry, and splits the resources into strings, images and
 * collections.
 */
package technology.veltenor.cat.carkeykitui.entry

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import com.kiwi.navigationcompose.typed.composable
import technology.veltenor.cat.carkeykitui.Screen
import technology.veltenor.cat.carkeykitui.ScreenProvider
import technology.veltenor.cat.carkeykitui.VehicleKeyRepository
import technology.veltenor.cat.carkeykitui.api.CarKeyKitSharedValues
import technology.cariad.cat.carkeykitui.api.localization.EntryCollections
import technology.cariad.cat.carkeykitui.api.localization.EntryImages
import technology.cariad.cat.carkeykitui.api.localization.EntryScreenResources
import technology.cariad.cat.carkeykitui.api.localization.EntryStrings
import technology.cariad.cat.carkeykitui.entry.EntryScreen
import app.data.emitHeaderUpdate

/**
 * The factory builds a view model only when the current owner has none yet, so a different
 * repository passed later does not reach an existing instance.
 */
@Composable
internal fun entryInitScreen(
    repository: VehicleKeyRepository,
    controller: NavController,
    strings: EntryStrings,
    images: EntryImages,
    collections: EntryCollections,
    onReadRequirementsClicked: () -> Unit,
    readRequirements: Uri?,
    screenProvider: ScreenProvider,
    onBackButtonPressed: () -> Unit,
    viewModel: EntryInitViewModel = viewModel { EntryInitViewModel(repository) }
) {
    // Destructures the state's single field; collectAsState recomposes on every new state, and the
    // initial state holds null.
    val (availability) = viewModel.state.collectAsState().value
    val screenTitle = strings.evreZaTitle()
    // Keyed on the title text, so the header is emitted on first composition and again only when
    // that text changes, not on each recomposition.
    LaunchedEffect(screenTitle) {
        emitHeaderUpdate(strings)
    }
    // While composed, system back presses go to this callback instead of the default back
    // handling.
    BackHandler(onBack = onBackButtonPressed)
    // Any non-null availability leads to the same entry screen, which gets the repository rather
    // than the availability.
    when (availability) {
        // Availability not known yet: show the loading screen
        null -> screenProvider.LoadingScreen(strings.loadingMessage())
        else -> EntryScreen(
            controller,
            images,
            strings,
            collections,
            onReadRequirementsClicked,
            readRequirements,
            repository,
            screenProvider
        )
    }
}

fun NavGraphBuilder.carKeyKitEntryScreen(
    subgraphSharedValues: CarKeyKitSharedValues,
    navController: NavController,
    entryScreenResources: EntryScreenResources,
    onReadRequirementsClicked: () -> Unit,
    readRequirements: Uri?,
    screenProvider: ScreenProvider,
    onBackButtonPressed: () -> Unit
) {
    composable<Screen.Entry>(
    ) {
        val repository = subgraphSharedValues.getRepository(it)
        entryInitScreen(
            repository = repository,
            controller = navController,
            strings = entryScreenResources.entryStrings,
            images = entryScreenResources.entryImages,
            collections = entryScreenResources.entryCollections,
            onReadRequirementsClicked = onReadRequirementsClicked,
            readRequirements = readRequirements,
            screenProvider = screenProvider,
            onBackButtonPressed = onBackButtonPressed
        )
    }
}
