/*
 * Deferred drawing step for a custom bullet span. It captures the canvas, paint, baseline, gap,
 * direction and bullet size when built. When invoked, it turns the span's Shape field d into an
 * outline of that size and hands the outline, with the captured values, to the bullet draw
 * routine.
 */
package text.bullet;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.platform.style.BulletSpan_androidKt;
import androidx.compose.ui.text.platform.style.CustomBulletSpan;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BulletDrawAction implements Function0 {
    public final Canvas canvas;
    public final int direction;
    public final float gap;
    public final Paint paint;
    public final int baseline;
    public final CustomBulletSpan span;
    /**
     * Packed size passed unchanged to createOutline; it is never unpacked here.
     */
    public final long size;

    public BulletDrawAction(CustomBulletSpan customBulletSpan, long size, int direction, Canvas canvas, Paint paint, int baseline, float gap) {
        this.span = customBulletSpan;
        this.size = size;
        this.direction = direction;
        this.canvas = canvas;
        this.paint = paint;
        this.baseline = baseline;
        this.gap = gap;
    }

    @Override
    public Object invoke() {
        LayoutDirection layoutDirection;
        CustomBulletSpan customBulletSpan = this.span;
        Shape shape = customBulletSpan.d;
        long size = this.size;
        // The raw direction value also goes to the draw routine, so its sign matters there as well
        // as for the outline.
        int direction = this.direction;
        // A positive direction means left-to-right text.
        if (direction > 0) {
            layoutDirection = LayoutDirection.Ltr;
        } else {
            // Zero falls here together with negative values.
            layoutDirection = LayoutDirection.Rtl;
        }
        Density density = customBulletSpan.j;
        // The shape receives the layout direction and the span's Density field j, so direction- or
        // density-dependent shapes resolve to the right outline.
        Outline outline = shape.createOutline_Pq9zytI(size, layoutDirection, density);
        // Draws with the captured canvas, paint, baseline and gap, passing the same direction that
        // chose the layout direction.
        BulletSpan_androidKt._access$draw(outline, this.canvas, this.paint, this.baseline, this.gap, direction);
        return Unit.INSTANCE;
    }
}
