/*
 * Registers a typed navigation destination whose content is drawn by the ScreenProvider. The
 * NavGraphBuilder extension first fetches the shared repository for the back-stack entry. If that
 * repository is not initialized, it logs and pops back to the Entry route instead of rendering.
 * Otherwise the composable fires a one-time tracking call and emits a header built from the
 * strings.
 */
package technology.veltenor.cat.carkeykitui.howtouse

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import app.howtouse.EnteredHowToUseScreenTracker
import app.howtouse.HowToUseHeaderEmitter
import com.kiwi.navigationcompose.typed.composable
import com.kiwi.navigationcompose.typed.createRoutePattern
import technology.veltenor.cat.carkeykitui.Screen
import technology.veltenor.cat.carkeykitui.ScreenProvider
import technology.veltenor.cat.carkeykitui.api.CarKeyKitSharedValues
import technology.cariad.cat.carkeykitui.api.localization.HowToUseCollections
import technology.cariad.cat.carkeykitui.api.localization.HowToUseScreenResources
import technology.cariad.cat.carkeykitui.api.localization.HowToUseStrings
import technology.cariad.cat.carkeykitui.common.logTag
import technology.veltenor.cat.loggerinterface.Logger

@Composable
fun HowToUseScreen(
    strings: HowToUseStrings,
    howToUseCollections: HowToUseCollections,
    screenProvider: ScreenProvider,
) {
    // Keyed on Unit, the tracker runs once when this composable enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        EnteredHowToUseScreenTracker().track()
    }
    // Keyed on the title, so a header is emitted again only when strings.title() returns a
    // different value.
    LaunchedEffect(strings.title()) {
        HowToUseHeaderEmitter(strings).emit()
    }
    screenProvider.HowToUseScreen(strings, howToUseCollections)
}

fun NavGraphBuilder.carKeyKitHowToUseScreen(
    howToUseScreenResources: HowToUseScreenResources,
    subgraphSharedValues: CarKeyKitSharedValues,
    navController: NavController,
    screenProvider: ScreenProvider,
) {
    // Used only in the log message below.
    val screen: Screen = Screen.HowToUse
    composable<Screen.HowToUse> { entry ->
        // Without an initialized repository this screen cannot be shown; go back to the entry screen.
        val repository = subgraphSharedValues.getRepository(entry)
        if (!repository.isInitialized()) {
            Logger.i(tag = logTag) {
                "Screen $screen requires initialized repository; bailing to Screen.Entry as it is uninitialized"
            }
            // The pop runs inside an effect rather than during composition; inclusive = false
            // keeps the Entry destination on the stack as the new top.
            LaunchedEffect(Unit) {
                navController.popBackStack(
                    route = createRoutePattern<Screen.Entry>(),
                    inclusive = false,
                    saveState = false
                )
            }
            // Nothing is rendered while the pop takes effect.
            return@composable
        }

        HowToUseScreen(
            strings = howToUseScreenResources.howToUseStrings,
            howToUseCollections = howToUseScreenResources.howToUseCollections,
            screenProvider = screenProvider
        )
    }
}
