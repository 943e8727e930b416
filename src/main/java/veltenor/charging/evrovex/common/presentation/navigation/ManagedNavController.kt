package veltenor.charging.evrovex.common.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.common.presentation.LocalFullScreenComponentManager

/**
 * Wrapper of [rememberNavController] that notifies the local full screen component manager
 * of navigation destination changes.
 */
@Composable
@EvroVexSdkInternalApi
fun rememberManagedNavController(): NavHostController =
    rememberNavController().apply {
        val manager = LocalFullScreenComponentManager.current

        // Keyed on the manager, so recompositions reuse one listener instance and a new listener
        // is built only when the manager changes.
        val listener = remember(manager) {
            NavController.OnDestinationChangedListener { _, destination, _ ->
                manager.dismissAllManagedComponents()
            }
        }

        // Registered once per controller and listener pair, and removed when either changes or
        // this call leaves the composition.
        val controller = this
        DisposableEffect(controller, listener) {
            controller.addOnDestinationChangedListener(listener)
            onDispose { controller.removeOnDestinationChangedListener(listener) }
        }
    }
