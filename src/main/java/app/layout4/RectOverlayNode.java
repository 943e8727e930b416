/*
 * Outlines in red stroke the rectangles held by the owner's RectManager, as a draw modifier node.
 * Attaching registers a change callback with that manager and keeps the returned handle, and
 * detaching passes the handle back to unregister, so detach relies on a prior attach. Each draw
 * reads the manager's packed long array and strokes one rect per three-long entry on the native
 * canvas.
 */
package app.layout4;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.AndroidPaint_androidKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.PaintingStyle;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.spatial.RectList;
import androidx.compose.ui.spatial.RectManager;

import app.compose.dispatch.ComposeCallbackLambda;

public final class RectOverlayNode extends Modifier.Node implements DrawModifierNode {

    /**
     * Handle returned by registerOnChangedCallback; null until the first attach.
     */
    public Object registration;

    /**
     * Built once in the constructor and reused on every draw.
     */
    public final Paint strokePaint;

    public RectOverlayNode() {
        androidx.compose.ui.graphics.Paint paint = AndroidPaint_androidKt.Paint();
        paint.setColor_8_81llA(Color.Companion.getRed_0d7_KjU());
        paint.setStyle_k9PVt8s(PaintingStyle.Companion.getStroke_TiuSbCo());
        strokePaint = paint.asFrameworkPaint();
    }

    @Override
    public final void onAttach() {
        RectManager rectManager = DelegatableNodeKt.requireOwner(this).getRectManager();
        registration = rectManager.registerOnChangedCallback(new ComposeCallbackLambda(this, 21));
    }

    @Override
    public final void onDetach() {
        RectManager rectManager = DelegatableNodeKt.requireOwner(this).getRectManager();
        rectManager.unregisterOnChangedCallback(registration);
    }

    @Override
    public void draw(ContentDrawScope scope) {
        RectList rects = DelegatableNodeKt.requireOwner(this).getRectManager().getRects();
        Canvas nativeCanvas = AndroidCanvas_androidKt.getNativeCanvas(scope.getDrawContext().getCanvas());
        long[] items = rects.items;
        int itemsSize = rects.itemsSize;
        // Each rect takes three longs: packed left/top, packed right/bottom, and a third value.
        for (int i = 0; i < items.length - 2 && i < itemsSize; i += 3) {
            // Both bounds apply: i < items.length - 2 keeps i + 2 inside the array, and itemsSize
            // limits drawing to filled entries, so itemsSize 6 draws the rects at 0 and 3.
            long item1 = items[i];
            long item2 = items[i + 1];
            long item3 = items[i + 2];
            // The upper 32 bits give left or right and the lower 32 bits give top or bottom, so an
            // item1 of (10L << 32) | 20 yields left 10 and top 20.
            int left = (int)(item1 >> 32);
            int top = (int)(item1);
            int right = (int)(item2 >> 32);
            int bottom = (int)(item2);
            nativeCanvas.drawRect(left, top, right, bottom, strokePaint);
        }
    }

}
