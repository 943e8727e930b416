/*
 * Registers the lost-or-broken-phone destination and shows it by delegating all rendering to the
 * ScreenProvider. The composable adds two side effects: a log line and a report to the provider
 * that the screen is initialized. The NavGraphBuilder extension takes the screen's strings and
 * collections from the supplied resources. It also passes requiresInitializedRepository = true and
 * the shared values to the common composable helper.
 */
package technology.veltenor.cat.carkeykitui.lostorbroken

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavGraphBuilder
import technology.veltenor.cat.carkeykitui.Screen
import technology.veltenor.cat.carkeykitui.ScreenProvider
import technology.veltenor.cat.carkeykitui.api.CarKeyKitSharedValues
import technology.cariad.cat.carkeykitui.api.localization.LostOrBrokenPhoneCollections
import technology.cariad.cat.carkeykitui.api.localization.LostOrBrokenPhoneScreenResources
import technology.cariad.cat.carkeykitui.api.localization.LostOrBrokenPhoneStrings
import technology.cariad.cat.carkeykitui.common.composable
import technology.veltenor.cat.loggerinterface.Logger

@Composable
internal fun LostOrBrokenPhoneScreen(
    strings: LostOrBrokenPhoneStrings,
    lostOrBrokenPhoneCollections: LostOrBrokenPhoneCollections,
    screenProvider: ScreenProvider
) {
    // Keyed on Unit, so the log runs once each time the screen enters composition, not on
    // recompositions.
    LaunchedEffect(Unit) {
        Logger.d("LostOrBrokenPhoneScreen") { "LostOrBrokenPhoneScreen shown" }
    }

    // Keyed on the title text, so screenInitialized runs on first composition and again whenever
    // strings.title() returns a different value.
    LaunchedEffect(strings.title()) {
        screenProvider.screenInitialized(Screen.LostOrBrokenPhone.toString())
    }

    // The provider draws the actual UI; this function only adds the effects above.
    screenProvider.LostOrBrokenPhoneScreen(
        strings = strings,
        collections = lostOrBrokenPhoneCollections
    )
}

internal fun NavGraphBuilder.carKeyKitLostOrBrokenPhoneScreen(
    lostOrBrokenPhoneScreenResources: LostOrBrokenPhoneScreenResources,
    subgraphSharedValues: CarKeyKitSharedValues,
    navController: androidx.navigation.NavController,
    screenProvider: ScreenProvider
) {
    // The route type and the screen argument are both Screen.LostOrBrokenPhone. Both lambda
    // parameters are ignored because the screen reads nothing from them.
    composable<Screen.LostOrBrokenPhone>(
        requiresInitializedRepository = true,
        subgraphSharedValues = subgraphSharedValues,
        screen = Screen.LostOrBrokenPhone,
        navController = navController
    ) { _, _ ->
        LostOrBrokenPhoneScreen(
            strings = lostOrBrokenPhoneScreenResources.lostOrBrokenPhoneStrings,
            lostOrBrokenPhoneCollections = lostOrBrokenPhoneScreenResources.lostOrBrokenPhoneCollections,
            screenProvider = screenProvider
        )
    }
}
