/*
 * Supplies Compose graphics layers for one ViewGroup and releases them again. Creation picks a
 * backing by platform: a V29 layer on API 29 and up, otherwise a V23 layer until one such creation
 * has failed, after which a view-based layer hosted in a lazily added child container is used.
 * Creation and release share one lock. The constructor registers component callbacks on the
 * application context when the group is attached, and a shadow context is built on first request.
 */
package app.graphics;

import viewutils.ViewIdProvider;

import android.content.Context;
import android.os.Build;
import android.view.ViewGroup;

import androidx.compose.ui.graphics.AndroidGraphicsContext$1;
import androidx.compose.ui.graphics.AndroidGraphicsContext$2;
import androidx.compose.ui.graphics.AndroidGraphicsContext$Companion;
import androidx.compose.ui.graphics.GraphicsContext;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.graphics.layer.GraphicsLayerImpl;
import androidx.compose.ui.graphics.layer.GraphicsLayerV23;
import androidx.compose.ui.graphics.layer.GraphicsLayerV29;
import androidx.compose.ui.graphics.layer.GraphicsViewLayer;
import androidx.compose.ui.graphics.layer.view.ViewLayerContainer;
import androidx.compose.ui.graphics.shadow.AndroidShadowContext_androidKt;
import androidx.compose.ui.graphics.shadow.ShadowContext;

public final class ViewGraphicsContext implements GraphicsContext {

    public final ViewGroup viewGroup;

    /**
     * Null until a view-based layer is first needed; then created once, added as a child of
     * viewGroup and reused for every later view layer.
     */
    public ViewLayerContainer viewLayerContainer;

    public ShadowContext shadowContext;

    public final AndroidGraphicsContext$1 componentCallbacks;

    /**
     * Guards against registering componentCallbacks twice with the application context.
     */
    public boolean componentCallbacksRegistered;

    public final Object lock;

    // Cleared once creating a GraphicsLayerV23 fails, so later layers fall back to view layers.
    public static boolean useLayerV23;

    static {
        new AndroidGraphicsContext$Companion(null);
        useLayerV23 = true;
    }

    public ViewGraphicsContext(ViewGroup group) {
        this.viewGroup = group;
        this.lock = new Object();
        this.componentCallbacks = new AndroidGraphicsContext$1(this);
        // Registers right away only when the group is already attached; the flag stops a repeat
        // registration.
        if (group.isAttachedToWindow()) {
            Context context = group.getContext();
            if (!this.componentCallbacksRegistered) {
                context.getApplicationContext().registerComponentCallbacks(this.componentCallbacks);
                this.componentCallbacksRegistered = true;
            }
        }
        group.addOnAttachStateChangeListener(new AndroidGraphicsContext$2(this));
    }

    @Override
    public final GraphicsLayer createGraphicsLayer() {
        GraphicsLayer layer;
        synchronized (this.lock) {
            ViewGroup viewGroup = this.viewGroup;
            int sdkInt = Build.VERSION.SDK_INT;
            // Below API 29 the id is -1, and that -1 is what the V23 and view-based layers
            // receive.
            long uniqueDrawingId = sdkInt >= 29 ? ViewIdProvider.getUniqueDrawingId(viewGroup) : -1L;
            GraphicsLayerImpl graphicsLayerImpl;

            if (sdkInt >= 29) {
                graphicsLayerImpl = new GraphicsLayerV29(uniqueDrawingId, null, null, 6, null);
            } else if (useLayerV23) {
                try {
                    boolean layerV23Flag = GraphicsLayerV23.F;
                    ViewGroup viewGroup1 = this.viewGroup;
                    graphicsLayerImpl = new GraphicsLayerV23(viewGroup1, uniqueDrawingId, null, null, 12, null);
                } catch (Throwable e) {
                    useLayerV23 = false;
                    Object companion = GraphicsViewLayer.Companion;
                    ViewGroup viewGroup2 = this.viewGroup;
                    ViewLayerContainer container = this.viewLayerContainer;
                    // The container is made and added to viewGroup at most once per instance;
                    // later calls reuse the stored one.
                    if (container == null) {
                        Context context = viewGroup2.getContext();
                        container = new ViewLayerContainer(context);
                        viewGroup2.addView(container);
                        this.viewLayerContainer = container;
                    }
                    graphicsLayerImpl = new GraphicsViewLayer(container, uniqueDrawingId, null, null, 12, null);
                }
            } else {
                Object companion2 = GraphicsViewLayer.Companion;
                ViewGroup viewGroup2 = this.viewGroup;
                ViewLayerContainer container = this.viewLayerContainer;
                if (container == null) {
                    Context context = viewGroup2.getContext();
                    container = new ViewLayerContainer(context);
                    viewGroup2.addView(container);
                    this.viewLayerContainer = container;
                }
                graphicsLayerImpl = new GraphicsViewLayer(container, uniqueDrawingId, null, null, 12, null);
            }
            layer = new GraphicsLayer(graphicsLayerImpl);
        }
        return layer;
    }

    @Override
    public final ShadowContext getShadowContext() {
        // Built on the first call and cached for later calls.
        ShadowContext ctx = this.shadowContext;
        if (ctx == null) {
            ctx = AndroidShadowContext_androidKt.ShadowContext();
            this.shadowContext = ctx;
        }
        return ctx;
    }

    @Override
    public final void releaseGraphicsLayer(GraphicsLayer layer) {
        // Release takes the same lock as creation, so a layer is never released while another is
        // being created.
        synchronized (this.lock) {
            layer.release$ui_graphics_release();
        }
    }
}
