package technology.veltenor.cat.navigation.ui.core.navigation

import androidx.navigation.NavController
import androidx.navigation.NavHostController
import kotlinx.coroutines.flow.FlowCollector

/**
 * Consumes NavigationDirection events as a FlowCollector, e.g. while collecting a Navigator.
 */
interface NavigationHandler : FlowCollector<NavigationDirection> {

    fun addOnDestinationChangedListener(
        listener: NavController.OnDestinationChangedListener
    )

    fun removeOnDestinationChangedListener(
        listener: NavController.OnDestinationChangedListener
    )

    /** Pops the root controller back to the route summary, the screen that hosts the bottom sheet (context panel). */
    fun popUpToContextPanel()

    companion object {

        // Builds one handler over both the root and the bottom-sheet controllers.
        fun create(
            rootNavController: NavHostController,
            bottomSheetNavController: NavHostController
        ): NavigationHandler {
            return DualNavigationHandler(
                rootNavController,
                bottomSheetNavController
            )
        }
    }
}
