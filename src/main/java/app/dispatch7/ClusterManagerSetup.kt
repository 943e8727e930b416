/*
 * Creates a ClusterManager bound to the given map and starts a coroutine in the supplied scope
 * that runs IndexedCallbackLambda with the item, render and settings states, the renderer and the
 * new manager. The manager is then published through managerState.
 */
package app.dispatch7

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.motion.IndexedCallbackLambda
import com.google.android.gms.maps.GoogleMap
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.ClusterRenderer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ClusterManagerSetup(
        private val context: Context,
        private val managerState: MutableState<ClusterManager<ClusterItem>?>,
        private val itemsState: State<Any?>,
        private val renderState: State<Any?>,
        private val renderer: ClusterRenderer<ClusterItem>,
        private val settingsState: State<Any?>
) {
    suspend operator fun invoke(scope: CoroutineScope, map: GoogleMap) {
        val cm = ClusterManager<ClusterItem>(context, map)
        scope.launch {
            IndexedCallbackLambda(itemsState, renderState, renderer, context, map, cm, settingsState)()
        }
        // launch returns without waiting, so the manager is stored before that coroutine has
        // necessarily started or finished.
        managerState.value = cm
    }
}
