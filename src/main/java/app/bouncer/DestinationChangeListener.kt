/*
 * Dispatches navigation destination changes to one receiver chosen by the integer kind, casting
 * target to the type that branch expects. Kind 0 forwards the destination id to the bouncer view
 * model, and 1 dismisses managed full-screen components. Kind 2 updates a toolbar activity's app
 * bar and title, and any other value passes a converted destination to the map view model. A
 * target whose type does not match its kind throws ClassCastException on the cast.
 */
package app.bouncer

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import veltenor.charging.evrovex.common.presentation.fullscreen.FullScreenComponentManager
import com.daldazo.dky.plugin.base.ToolbarActivity
import com.daldazo.lorvenia.bouncer.BouncerViewModel
import technology.veltenor.cat.navigation.ui.core.map.MapViewModel
import technology.veltenor.cat.navigation.ui.core.navigation.toDestination

internal class DestinationChangeListener(
    private val target: Any,
    private val kind: Int,
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?,
    ) {
        when (kind) {
            0 -> (target as BouncerViewModel).onDestinationChanged(destination.id)
            1 -> (target as FullScreenComponentManager).dismissAllManagedComponents()
            2 -> {
                val activity = target as ToolbarActivity
                // The app bar shows only when arguments exist and ShowAppBar is not false. Null
                // arguments hide it, while a bundle lacking the key keeps it visible through the
                // true default.
                activity.binding.appBar.visibility = if (
                    arguments != null && arguments.getBoolean("ShowAppBar", true)
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                activity.fillTemplate(
                    activity.binding.toolbar,
                    destination.label,
                    activity.binding.toolbarTitle,
                    arguments,
                )
            }
            else -> (target as MapViewModel).onDestinationChanged(
                destination.toDestination(arguments)
            )
        }
    }
}
