/*
 * Forwards each value from a flow to a shared ClusterManager. The kind fixed at construction
 * decides how the value is read: kind 0 reads it as a Boolean camera-moving flag, and any other
 * kind reads it as the list of items to cluster.
 */
package app.dispatch7;

import com.google.maps.android.clustering.ClusterManager;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ClusterItemsCollector implements FlowCollector {
    public final int kind;
    public final ClusterManager clusterManager;

    public ClusterItemsCollector(ClusterManager clusterManager, int kind) {
        this.kind = kind;
        this.clusterManager = clusterManager;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // Re-cluster once the camera has stopped moving
                if (!((Boolean) obj).booleanValue()) {
                    this.clusterManager.onCameraIdle();
                    break;
                }
                break;
            default:
                // Replaces the whole item set on each emission by clearing, adding and then
                // clustering, so items missing from the new list are dropped and an empty list
                // removes them all.
                List items = (List) obj;
                ClusterManager clusterManager = this.clusterManager;
                clusterManager.clearItems();
                clusterManager.addItems((Collection) items);
                clusterManager.cluster();
                break;
        }
        return Unit.INSTANCE;
    }
}
