/*
 * Placeable with a fixed measured size given at construction. Every variant packs width and height
 * the same way and reports no value for any alignment line.
 */
package app.util2;

import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.IntSize;

import kotlin.jvm.functions.Function1;

public final class SizedPlaceable extends Placeable {

    public final int variant;

    public SizedPlaceable(int width, int height, int variant) {
        this.variant = variant;
        switch (variant) {
            case 1:
                // Width goes in the upper 32 bits and height in the lower 32, and masking keeps a
                // negative height from filling the upper half. For example, width 3 and height 5
                // pack as (3 << 32) | 5.
                setMeasuredSize_ozmzZPI(IntSize.constructor_impl((((long) height) & 0xffffffffL) | (((long) width) << 32)));
                break;
            case 2:
                setMeasuredSize_ozmzZPI(IntSize.constructor_impl((((long) height) & 0xffffffffL) | (((long) width) << 32)));
                break;
            default:
                setMeasuredSize_ozmzZPI(IntSize.constructor_impl((((long) height) & 0xffffffffL) | (((long) width) << 32)));
                break;
        }
    }

    private final void placeAtCenter(long position, float zIndex, Function1 layerBlock) {
    }

    private final void placeAtEnd(long position, float zIndex, Function1 layerBlock) {
    }

    private final void placeAtStart(long position, float zIndex, Function1 layerBlock) {
    }

    @Override
    public final int get(AlignmentLine alignmentLine) {
        switch (this.variant) {
            case 0:
                // Integer.MIN_VALUE is Compose's marker for an unspecified alignment line, so
                // every query reports none.
                return Integer.MIN_VALUE;
            case 1:
                return Integer.MIN_VALUE;
            default:
                return Integer.MIN_VALUE;
        }
    }

    @Override
    public final void placeAt_f8xVGno_2(long position, float zIndex, Function1 layerBlock) {
        int i = this.variant;
    }
}
