/*
 * Shape whose outline is a rectangle covering the full size, with all four corners rounded by half
 * the smaller dimension, which gives a pill or, for a square, a circle.
 */
package app.drawing;

import androidx.compose.ui.geometry.CornerRadius;
import androidx.compose.ui.geometry.RoundRectKt;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class PillShape implements Shape {
    public static final PillShape Instance = new PillShape();

    @Override
    public final Outline createOutline_Pq9zytI(long size, LayoutDirection layoutDirection, Density density) {
        float minDim = Size.getMinDimension_impl(size) / 2;
        // Both halves of the packed corner radius hold the same float bits, x in the high 32 and y
        // in the low 32. A size of 100 by 40 gives radius 20 on every corner.
        long l = Float.floatToRawIntBits(minDim);
        long l2 = Float.floatToRawIntBits(minDim) & 0xFFFFFFFFL;
        long cornerRadius = CornerRadius.constructor_impl((l << 32) | l2);
        return new Outline.Rounded(RoundRectKt.RoundRect_ZAM2FJo(
                SizeKt.toRect_uvyYCjk(size),
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius
        ));
    }
}
