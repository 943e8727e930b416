/*
 * Turns one kind into one navigation action on the given controller: popping, navigating by typed
 * screen or by plain string route, going up, or refreshing the back-press callback. The results of
 * popBackStack and navigateUp are discarded, so invoke yields Unit for every kind except 16, which
 * yields a new NavInflater. Kinds 4 and 6 do the same thing, and any unlisted kind, including
 * negatives, behaves like kind 14.
 */
package app.feedback

import androidx.navigation.NavController
import androidx.navigation.NavInflater
import com.kiwi.navigationcompose.typed.createRoutePattern
import technology.veltenor.cat.customerfeedbackuivw.Screen
import technology.veltenor.cat.navcomposetyped.extensions.kiwiNavigate

class NavActionHandler(
    private val navController: NavController,
    private val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Inclusive means the root feedback route itself is removed too; if that route is
                // not on the stack, popBackStack returns false and nothing is popped.
                navController.popBackStack(
                    route = createRoutePattern(Screen.RootVolkswagen.serializer()),
                    inclusive = true,
                )
            }

            1 -> {
                navController.popBackStack()
            }

            2 -> navController.kiwiNavigate(technology.veltenor.cat.carkeykitui.Screen.LostOrBrokenPhone)
            3 -> navController.kiwiNavigate(technology.veltenor.cat.carkeykitui.Screen.HowToUse)
            4 -> {
                // Pops everything above Entry but keeps Entry; saveState false drops the state of
                // the popped destinations instead of keeping it for a later restore.
                navController.popBackStack(
                    route = createRoutePattern(technology.veltenor.cat.carkeykitui.Screen.Entry.serializer()),
                    inclusive = false,
                    saveState = false,
                )
            }

            5 -> navController.kiwiNavigate(technology.veltenor.cat.carkeykitui.Screen.Setup)
            6 -> {
                navController.popBackStack(
                    route = createRoutePattern(technology.veltenor.cat.carkeykitui.Screen.Entry.serializer()),
                    inclusive = false,
                    saveState = false,
                )
            }

            // These string routes must exist in the controller's graph; navigate throws
            // IllegalArgumentException for a route it cannot match.
            7 -> navController.navigate("MULTIPLE_FIXED_RATE_DAYS_SELECTION")
            8 -> navController.navigate("MULTIPLE_FIXED_RATE_SETUP_SEASONS")
            9 -> navController.navigate("MULTIPLE_FIXED_RATE_INTERMEDIATE_SEASON_SUCCESS")
            10 -> navController.navigate("MULTIPLE_FIXED_RATE_SETUP_DAYS")
            11 -> navController.navigate("MULTIPLE_FIXED_RATE_PRICE_SELECTION")
            12 -> navController.navigate("MULTIPLE_FIXED_RATE_SETUP_PRICE")
            13 -> navController.navigate("MULTIPLE_FIXED_RATE_INTERMEDIATE_DAY_SUCCESS")
            14 -> navController.navigateUp()
            // If no declared method by this name exists, getDeclaredMethod throws
            // NoSuchMethodException, which nothing here catches.
            15 -> {
                // NavController's own updateOnBackPressedCallbackEnabled (private; its fields
                // appear obfuscated here): the back callback is enabled only while enabled by the
                // owner and more than one destination is on the back stack. Called by reflection.
                NavController::class.java.getDeclaredMethod("updateOnBackPressedCallbackEnabled")
                    .apply { isAccessible = true }
                    .invoke(navController)
            }

            16 -> {
                // A fresh inflater is built on every call from the controller's own context and
                // navigator provider.
                return NavInflater(
                    navController.context,
                    navController.navigatorProvider,
                )
            }

            else -> {
                navController.navigateUp()
            }
        }
        return Unit
    }
}
