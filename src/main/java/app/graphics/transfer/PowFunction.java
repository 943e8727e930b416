/*
 * Power-law transfer function for Compose RGB color spaces: variant 0 raises the input to 1/gamma
 * and any other variant to gamma. Two instances with the same gamma therefore undo each other for
 * non-negative inputs.
 */
package app.graphics.transfer;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

public final class PowFunction implements DoubleFunction {
    public final int variant;
    public final double gamma;

    public PowFunction(double gamma, int variant) {
        this.variant = variant;
        this.gamma = gamma;
    }

    @Override
    public final double invoke(double v) {
        int variant = this.variant;
        double gamma = this.gamma;
        // Negative inputs are treated as zero; variant 0 applies the inverse exponent.
        switch (variant) {
            case 0: {
                Rgb.Companion companion = Rgb.Companion;
                // With gamma 2.2, 0.5 becomes 0.5^(1/2.2), about 0.73, and -0.1 becomes 0.
                return Math.pow(v < 0.0 ? 0.0 : v, 1.0d / gamma);
            }
            default: {
                Rgb.Companion companion = Rgb.Companion;
                // With gamma 2.2, 0.5 becomes about 0.218.
                return Math.pow(v < 0.0 ? 0.0 : v, gamma);
            }
        }
    }
}
