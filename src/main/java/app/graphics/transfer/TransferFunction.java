/*
 * Exposes eight transfer curves from Compose's color space code as DoubleFunction objects bound to
 * one TransferParameters, with the variant chosen at construction picking the curve. Variants 0
 * and 4 are the HLG pair and 1 and 5 the ST 2048 pair. Variants 2 and 6 use the parametric
 * response without the e and f terms, and 3 and 7 use it with them. Any variant above 6 takes the
 * default branch.
 */
package app.graphics.transfer;

import androidx.compose.ui.graphics.colorspace.ColorSpaceKt;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.TransferParameters;

public final class TransferFunction implements DoubleFunction {
    public final int variant;
    public final TransferParameters parameters;

    public TransferFunction(TransferParameters transferParameters, int variant) {
        this.variant = variant;
        this.parameters = transferParameters;
    }

    @Override
    public final double invoke(double v) {
        // Variants 0-3 are electro-optical transfer functions, 4-7 their opto-electronic counterparts.
        switch (this.variant) {
            case 0:
                return ColorSpaces.INSTANCE.transferHlgEotf$ui_graphics_release(this.parameters, v);
            case 1:
                return ColorSpaces.INSTANCE.transferSt2048Eotf$ui_graphics_release(this.parameters, v);
            case 2: {
                TransferParameters transferParameters = this.parameters;
                // This five-parameter form uses only a, b, c, d and gamma, so any e and f in the
                // parameters have no effect here.
                return ColorSpaceKt.response(v, transferParameters.getA(), transferParameters.getB(), transferParameters.getC(), transferParameters.getD(), transferParameters.getGamma());
            }
            case 3: {
                TransferParameters transferParameters = this.parameters;
                // This seven-parameter form adds e and f, so parameters with both at zero give the
                // same curve as case 2.
                return ColorSpaceKt.response(v, transferParameters.getA(), transferParameters.getB(), transferParameters.getC(), transferParameters.getD(), transferParameters.getE(), transferParameters.getF(), transferParameters.getGamma());
            }
            case 4:
                return ColorSpaces.INSTANCE.transferHlgOetf$ui_graphics_release(this.parameters, v);
            case 5:
                return ColorSpaces.INSTANCE.transferSt2048Oetf$ui_graphics_release(this.parameters, v);
            case 6: {
                TransferParameters transferParameters = this.parameters;
                // rcpResponse is the inverse of response for the same parameters, so case 6 undoes
                // case 2.
                return ColorSpaceKt.rcpResponse(v, transferParameters.getA(), transferParameters.getB(), transferParameters.getC(), transferParameters.getD(), transferParameters.getGamma());
            }
            default: {
                TransferParameters transferParameters = this.parameters;
                // The inverse of case 3 with all seven parameters; it also serves every variant
                // above 7.
                return ColorSpaceKt.rcpResponse(v, transferParameters.getA(), transferParameters.getB(), transferParameters.getC(), transferParameters.getD(), transferParameters.getE(), transferParameters.getF(), transferParameters.getGamma());
            }
        }
    }
}
