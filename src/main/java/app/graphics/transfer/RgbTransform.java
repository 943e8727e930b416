/*
 * Adapts two functions of an Rgb color space to DoubleFunction and bounds values by its fields e
 * and f. Variant 0 applies k and then clamps the output. Any other variant clamps the input and
 * then applies n.
 */
package app.graphics.transfer;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

import kotlin.ranges.RangesKt;

public final class RgbTransform implements DoubleFunction {
    public final int variant;
    public final Rgb colorSpace;

    public RgbTransform(Rgb rgb, int variant) {
        this.variant = variant;
        this.colorSpace = rgb;
    }

    @Override
    public final double invoke(double v) {
        // Variant 0 clamps the transformed value, the other variants clamp the input first.
        switch (this.variant) {
            case 0: {
                Rgb rgb = this.colorSpace;
                // With bounds 0 and 1, a result of 1.2 from k comes back as 1.0.
                return RangesKt.coerceIn(rgb.k.invoke(v), rgb.e, rgb.f);
            }
            default: {
                Rgb rgb = this.colorSpace;
                // Clamping first means n only sees values from e to f; coerceIn throws if e is
                // greater than f.
                return rgb.n.invoke(RangesKt.coerceIn(v, rgb.e, rgb.f));
            }
        }
    }
}
