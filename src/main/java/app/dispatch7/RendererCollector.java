/*
 * Listens to a flow of Boolean flags and installs a cluster renderer on the ClusterManager each
 * time a value arrives. A renderer given at construction is always the one installed. Without one,
 * true builds a ComposeUiClusterRenderer from the context, scope, map, manager and the three State
 * holders, and false builds a DefaultClusterRenderer from the context, map and manager.
 */
package app.dispatch7;

import android.content.Context;

import androidx.compose.runtime.State;

import com.google.android.gms.maps.GoogleMap;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.ClusterRenderer;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.google.maps.android.compose.clustering.ComposeUiClusterRenderer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

public final class RendererCollector implements FlowCollector {
    public final ClusterRenderer renderer;
    public final Context context;
    public final CoroutineScope coroutineScope;
    public final GoogleMap map;
    public final ClusterManager clusterManager;
    /**
     * The three State holders are used only when a ComposeUiClusterRenderer is built.
     */
    public final State viewState;
    public final State clusterContentState;
    public final State itemContentState;

    public RendererCollector(ClusterRenderer clusterRenderer, Context context, CoroutineScope coroutineScope, GoogleMap googleMap, ClusterManager clusterManager, State state, State state2, State state3) {
        this.renderer = clusterRenderer;
        this.context = context;
        this.coroutineScope = coroutineScope;
        this.map = googleMap;
        this.clusterManager = clusterManager;
        this.viewState = state;
        this.clusterContentState = state2;
        this.itemContentState = state3;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The flow must emit non-null Booleans; anything else makes this unboxing throw before any
        // renderer is installed.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        ClusterManager clusterManager = this.clusterManager;
        ClusterRenderer clusterRenderer = this.renderer;
        // Without a given renderer, pick the compose one or the default one by the emitted flag
        if (clusterRenderer == null) {
            if (booleanValue) {
                clusterRenderer = new ComposeUiClusterRenderer(this.context, this.coroutineScope, this.map, this.clusterManager, this.viewState, this.clusterContentState, this.itemContentState);
            } else {
                Object defaultClusterRenderer = DefaultClusterRenderer.v;
                clusterRenderer = new DefaultClusterRenderer(this.context, this.map, this.clusterManager);
            }
        }
        // Runs on every emission. When no renderer was given, a new renderer object replaces the
        // previous one each time, even if the flag is unchanged.
        clusterManager.setRenderer(clusterRenderer);
        return Unit.INSTANCE;
    }
}
