/*
 * Forwards every destination change reported by a NavController to the activity's own handler,
 * with the arguments unchanged.
 */
package app.nav

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.daldazo.lorvenia.SingleActivity

class DestinationListenerAdapter(private val activity: SingleActivity) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?,
    ) {
        activity.onDestinationChanged(controller, destination, arguments)
    }

    // Equal when wrapping the same activity.
    override fun equals(other: Any?): Boolean =
        other is DestinationListenerAdapter && activity == other.activity

    /**
     * Hashes the wrapped activity to match equals. Collections that hold listeners therefore treat
     * two adapters for the same activity as one listener.
     */
    override fun hashCode(): Int = activity.hashCode()
}
