package technology.veltenor.cat.carkeykitui.pairedkey

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import com.kiwi.navigationcompose.typed.composable
import com.kiwi.navigationcompose.typed.createRoutePattern
import com.kiwi.navigationcompose.typed.navigate as typedNavigate
import technology.veltenor.cat.carkeykitui.Screen
import technology.veltenor.cat.carkeykitui.ScreenProvider
import technology.veltenor.cat.carkeykitui.VehicleKeyRepository
import technology.veltenor.cat.carkeykitui.api.CarKeyKitSharedValues
import technology.cariad.cat.carkeykitui.api.localization.PairedKeyImages
import technology.cariad.cat.carkeykitui.api.localization.PairedKeyScreenResources
import technology.cariad.cat.carkeykitui.api.localization.PairedKeyStrings
import technology.cariad.cat.carkeykitui.common.logTag
import technology.veltenor.cat.loggerinterface.Logger

/**
 * Stateful entry point: turns view model state and navigation into the callbacks of the screen
 * provider's paired key screen. The `viewModel` factory only runs when no view model is stored for the current
 * owner, so a later `repository` argument does not replace an existing one.
 */
@Composable
internal fun PairedKeyScreen(
    navController: NavController,
    pairedKeyStrings: PairedKeyStrings,
    pairedKeyImages: PairedKeyImages,
    repository: VehicleKeyRepository,
    screenProvider: ScreenProvider,
    model: PairedKeyViewModel = viewModel { PairedKeyViewModel(repository) }
) {
    // Destructuring follows the declaration order of `PairedKeyViewState`: unpairing state first,
    // then last error.
    val (unpairingState, lastError) = model.state.collectAsState().value

    // `rememberSaveable` keeps the unpair popup open or closed across configuration changes.
    val isUnpairPopupOpen = rememberSaveable { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        Logger.d(logTag) { "Paired key screen entered" }
        screenProvider.screenInitialized(Screen.PairedKey.toString())
    }
    // Keyed on the header text, so the log runs again whenever the header changes.
    LaunchedEffect(pairedKeyStrings.header()) {
        Logger.d(logTag) { "Header: ${pairedKeyStrings.header()}" }
    }
    // The trailing `Unit` makes each lambda a `() -> Unit` instead of returning `Job?` or the
    // `Boolean` of `popBackStack`.
    val pressLostOrBrokenPhone = {
        navController.typedNavigate(Screen.LostOrBrokenPhone)
        Unit
    }
    val pressHowToUse = {
        navController.typedNavigate(Screen.HowToUse)
        Unit
    }
    val pressUnpair = {
        model.unpair()
        Unit
    }
    // Clearing the unpairing state and error first means the opened popup never shows a stale
    // result, and `unpair` is no longer blocked by an old `Running` state.
    val pressRequestUnpair = {
        model.resetUnpairingState()
        isUnpairPopupOpen.value = true
        Unit
    }
    val pressDismissUnpair = {
        isUnpairPopupOpen.value = false
        Unit
    }
    val pressRetryUnpairing = {
        model.retryUnpair()
        Unit
    }
    // Once the key is unpaired this screen has nothing left to show, so it leaves to the screen
    // below it.
    val pressReturnToOverview = {
        navController.popBackStack()
        Unit
    }

    // Arguments by position, in the order of ScreenProvider.PairedKeyScreen.
    screenProvider.PairedKeyScreen(
        pairedKeyStrings,
        pairedKeyImages,
        pressLostOrBrokenPhone,
        pressHowToUse,
        pressRequestUnpair,
        isUnpairPopupOpen.value,
        pressRetryUnpairing,
        unpairingState,
        pressUnpair,
        pressDismissUnpair,
        lastError,
        pressReturnToOverview
    )
}

fun NavGraphBuilder.carKeyKitPairedKeyScreen(
    navController: NavController,
    pairedKeyScreenResources: PairedKeyScreenResources,
    subgraphSharedValues: CarKeyKitSharedValues,
    screenProvider: ScreenProvider
) {
    composable<Screen.PairedKey>(
        deepLinks = emptyList()
    ) { backstackEntry ->
        // Without an initialized repository the screen cannot work, so go back to the entry screen.
        if (!subgraphSharedValues.getRepository(backstackEntry).isInitialized()) {
            Logger.i(logTag) {
                "Screen ${Screen.PairedKey} requires initialized repository; bailing to Screen.Entry as it is uninitialized"
            }
            // Navigation runs as an effect, not during composition; `inclusive = false` keeps the
            // entry screen on the back stack.
            LaunchedEffect(Unit) {
                navController.popBackStack(createRoutePattern<Screen.Entry>(), false, false)
            }
        } else {
            val rcc = subgraphSharedValues.getRepository(backstackEntry)
            PairedKeyScreen(
                navController = navController,
                pairedKeyStrings = pairedKeyScreenResources.pairedKeyStrings,
                pairedKeyImages = pairedKeyScreenResources.pairedKeyImages,
                repository = rcc,
                screenProvider = screenProvider
            )
        }
    }
}
