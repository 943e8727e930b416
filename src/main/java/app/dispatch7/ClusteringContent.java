/*
 * A composable restart lambda that calls Clustering again with the arguments captured when the
 * class was built. Compose invokes it with a Composer and an Integer of changed flags when a
 * recompose scope restarts. The restart uses the stored flags, not the Integer it is passed. Both
 * kind branches make the same call, so kind does not change the result.
 */
package app.dispatch7;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.google.maps.android.clustering.view.ClusterRenderer;
import com.google.maps.android.compose.clustering.ClusteringKt;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ClusteringContent implements Function2 {
    /**
     * Passed through unchanged as the last int argument of Clustering.
     */
    public final int forceKey;
    public final int kind;
    /**
     * Changed-flag bits captured from the original call. They are reused on every restart instead
     * of the flags Compose passes in.
     */
    public final int changedFlags;
    public final ClusterRenderer renderer;
    public final Function3 onClusterItemInfoWindowClick;
    public final Function3 onClusterItemInfoWindowLongClick;
    public final Function1 onClusterInfoWindowClick;
    public final Function1 onClusterInfoWindowLongClick;
    public final Function1 onClusterClick;
    public final Function1 onClusterItemClick;
    public final Collection items;

    /**
     * The three ints are assigned out of order: i is changedFlags, i2 is forceKey and i3 is kind.
     */
    public ClusteringContent(Collection collection, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function3 function3, Function3 function32, ClusterRenderer clusterRenderer, int i, int i2, int i3) {
        this.kind = i3;
        this.items = collection;
        this.onClusterClick = function1;
        this.onClusterItemClick = function12;
        this.onClusterInfoWindowClick = function13;
        this.onClusterInfoWindowLongClick = function14;
        this.onClusterItemInfoWindowClick = function3;
        this.onClusterItemInfoWindowLongClick = function32;
        this.renderer = clusterRenderer;
        this.changedFlags = i;
        this.forceKey = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Sets the lowest bit of the stored flags, then lets updateChangedFlags normalize
                // them before they are passed as Clustering's changed argument. For example, a
                // stored value of 4 becomes 5 before normalization.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ClusteringKt.Clustering(this.items, this.onClusterClick, this.onClusterItemClick, this.onClusterInfoWindowClick, this.onClusterInfoWindowLongClick, this.onClusterItemInfoWindowClick, this.onClusterItemInfoWindowLongClick, this.renderer, composer, updateChangedFlags, this.forceKey);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ClusteringKt.Clustering(this.items, this.onClusterClick, this.onClusterItemClick, this.onClusterInfoWindowClick, this.onClusterInfoWindowLongClick, this.onClusterItemInfoWindowClick, this.onClusterItemInfoWindowLongClick, this.renderer, composer2, updateChangedFlags2, this.forceKey);
                return Unit.INSTANCE;
        }
    }
}
