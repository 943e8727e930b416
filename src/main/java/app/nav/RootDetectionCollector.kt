/*
 * When a rooted device is reported, clears the root navigation stack back to the start destination
 * and then opens the root detection screen. False does nothing.
 */
package app.nav

import com.daldazo.common.navgraph.R
import com.daldazo.common.navgraph.findRootNavController
import com.daldazo.lorvenia.SingleActivity

class RootDetectionCollector(private val activity: SingleActivity) {
    suspend fun emit(isRooted: Boolean) {
        if (isRooted) {
            val controller = activity.findRootNavController()
            val startId = controller.graph.startDestinationId
            // Passing false keeps the start destination on the stack, so it stays beneath the
            // detection screen.
            controller.popBackStack(startId, false)
            controller.navigate(R.id.rootDetectionFragment)
        }
    }
}
