/*
 * Owns one graphics layer for as long as a Compose remembered value lives: the constructor creates
 * the layer from the given context, and forgetting or abandoning the value hands it back to that
 * same context.
 */
package app.graphics;

import androidx.compose.runtime.RememberObserver;
import androidx.compose.ui.graphics.GraphicsContext;
import androidx.compose.ui.graphics.layer.GraphicsLayer;

public final class GraphicsLayerRememberObserver implements RememberObserver {

    public final GraphicsContext graphicsContext;

    public final GraphicsLayer layer;

    public GraphicsLayerRememberObserver(GraphicsContext graphicsContext) {
        this.graphicsContext = graphicsContext;
        this.layer = graphicsContext.createGraphicsLayer();
    }

    @Override
    public final void onRemembered() {}

    @Override
    public final void onAbandoned() {
        this.graphicsContext.releaseGraphicsLayer(layer);
    }

    @Override
    public final void onForgotten() {
        this.graphicsContext.releaseGraphicsLayer(layer);
    }
}
