/*
 * Wraps a platform colour space as a Compose DoubleFunction, applying either its OETF or its EOTF
 * to each value depending on property.
 */
package app.graphics;

import android.graphics.ColorSpace;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;

public final class RgbTransferFunction implements DoubleFunction {

    public final ColorSpace colorSpace;

    // 0 applies the opto-electronic transfer function, anything else the electro-optical one.
    public final int property;

    public RgbTransferFunction(int property, ColorSpace colorSpace) {
        this.property = property;
        this.colorSpace = colorSpace;
    }

    @Override
    public final double invoke(double value) {
        switch (property) {
            case 0:
                // The cast is checked on every call, not in the constructor, so a non-RGB
                // ColorSpace fails only when first invoked.
                return ((ColorSpace.Rgb) this.colorSpace).getOetf().applyAsDouble(value);
            default:
                return ((ColorSpace.Rgb) this.colorSpace).getEotf().applyAsDouble(value);
        }
    }
}
