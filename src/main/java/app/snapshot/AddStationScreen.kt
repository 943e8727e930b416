/*
 * Wraps one function from Any? to Any? so it can act as a snapshot observer handle, a Play
 * Services failure listener, a color-space double function and four map cluster click listeners.
 * Each callback passes its argument to function. Where the interface needs a return value, the
 * callback casts the function's result to the required type.
 */
package app.snapshot

import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.advanceGlobalSnapshot
import androidx.compose.runtime.snapshots.globalWriteObservers
import androidx.compose.runtime.snapshots.lock
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import com.google.android.gms.tasks.OnFailureListener
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager

/**
 * Adapts a single function to several callback interfaces; [data] tells which use it was created for.
 */
class AddStationScreen(
    val function: (Any?) -> Any?,
    val data: Int
) : ObserverHandle,
    OnFailureListener,
    DoubleFunction,
    ClusterManager.OnClusterClickListener<ClusterItem>,
    ClusterManager.OnClusterItemClickListener<ClusterItem>,
    ClusterManager.OnClusterItemInfoWindowClickListener<ClusterItem>,
    ClusterManager.OnClusterItemInfoWindowLongClickListener<ClusterItem> {

    /**
     * Removes function from the global write observers while holding lock, and advances the global
     * snapshot only after the lock is released.
     */
    override fun dispose() {
        synchronized(lock) {
            globalWriteObservers = globalWriteObservers - function
        }
        advanceGlobalSnapshot()
    }

    override fun invoke(double: Double): Double {
        // Any Number result is accepted: an Int 2 becomes 2.0, and a non-numeric result throws
        // ClassCastException.
        return (function(double) as Number).toDouble()
    }

    override fun onClusterClick(cluster: Cluster<ClusterItem>): Boolean {
        // The function must return a Boolean here, or the cast throws ClassCastException.
        return function(cluster) as Boolean
    }

    override fun onClusterItemClick(item: ClusterItem): Boolean {
        return function(item) as Boolean
    }

    override fun onClusterItemInfoWindowClick(item: ClusterItem) {
        function(item)
    }

    override fun onClusterItemInfoWindowLongClick(item: ClusterItem) {
        function(item)
    }

    override fun onFailure(exception: Exception) {
        function(exception)
    }
}
