package entryscreen

import androidx.navigation.NavController

import technology.veltenor.cat.carkeykitui.Screen
import technology.veltenor.cat.navcomposetyped.extensions.kiwiNavigate

/**
 * [kind] 0 and 1 navigate to the screen returned by [screenProvider]; any other value
 * navigates up and falls back to invoking [screenProvider].
 */
class NavigationAction(
    private val screenProvider: () -> Any?,
    private val navController: NavController,
    private val kind: Int,
): () -> Unit {

    /**
     * This constructor fixes kind at 2, which selects the navigate-up branch.
     */
    constructor(navController: NavController, screenProvider: () -> Any?) : this(screenProvider, navController, 2)

    override fun invoke() {
        when (kind) {
            0 -> {
                // The cast throws if the provider returns null or anything other than a Screen.
                navController.kiwiNavigate(destination = screenProvider() as Screen)
            }
            1 -> {
                navController.kiwiNavigate(destination = screenProvider() as Screen)
            }
            else -> {
                // The route is checked first, so navigateUp is never attempted when coming from
                // that screen.
                val destinationRoute =
                    navController.previousBackStackEntry?.destination?.route
                // Coming from the remote trip statistics start screen, or when navigating up fails, use the fallback
                if (destinationRoute == "START_REMOTE_TRIP_STATISTICS" ||
                    !navController.navigateUp()
                ) {
                    // The provider's return value is ignored here; it is called only for its
                    // effect.
                    screenProvider()
                }
            }
        }
    }
}
