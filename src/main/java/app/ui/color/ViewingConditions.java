/*
 * Holds precomputed colour-appearance constants for one set of viewing conditions, with a single
 * shared DEFAULT built once in the static initializer. The initializer turns a white point into
 * per-channel white responses through a 3x3 matrix. From those it derives an adaptation discount,
 * the per-channel rgbD factors, the luminance factor and the remaining terms, then passes them to
 * the constructor.
 */
package app.ui.color;

import compose.runtime.CodeHelpers;

public final class ViewingConditions {
    public static final ViewingConditions DEFAULT;
    public final float adaptingLuminance;
    public final float achromaticResponse;
    public final float nbb;
    public final float ncb;
    public final float surroundImpact;
    public final float chromaticInduction;
    public final float[] rgbD;
    public final float luminanceFactor;
    public final float luminanceFactorRoot;
    public final float z;

    // Default viewing conditions derived from the white point and adapting luminance
    static {
        // dw scales the adapting luminance, and the same getter is read again below for a
        // different ratio.
        float dw = (float) ((AddStationScreen.getAdaptingLuminance() * 63.66197723675813d) / 100.0d);
        float[] whitePoint = AddStationScreen.whitePoint;
        float whiteX = whitePoint[0];
        float[][] matrix = AddStationScreen.rgbMatrix;
        float[] row0 = matrix[0];
        float whiteY = whitePoint[1];
        float whiteZ = whitePoint[2];
        // Each channel's white response is one matrix row dotted with the three white-point
        // components.
        float redWhite = row0[2] * whiteZ + (row0[1] * whiteY + row0[0] * whiteX);
        float[] row1 = matrix[1];
        float greenWhite = row1[2] * whiteZ + (row1[1] * whiteY + row1[0] * whiteX);
        float[] row2 = matrix[2];
        float blueWhite = whiteZ * row2[2] + (whiteY * row2[1] + whiteX * row2[0]);
        // Both sides of this comparison are constants, so surroundImpact is always 0.69.
        float surroundImpact = 1.0f >= 0.9d ? 0.69f : 0.655f;
        float discount = (1.0f - ((float) Math.exp((-dw - 42.0f) / 92.0f)) * 0.2777778f) * 1.0f;
        double d = discount;
        // The discount is clamped to the range 0 to 1; with dw at 0 it is 1 -
        // exp(-42/92)·0.2777778, about 0.824, which is already in range.
        if (d > 1.0d) {
            discount = 1.0f;
        } else if (d < 0.0d) {
            discount = 0.0f;
        }
        // Each rgbD entry blends 100 divided by the channel's white response with 1 by the
        // discount, giving 100/white at discount 1 and exactly 1 at discount 0.
        float[] rgbD = {100.0f / redWhite * discount + 1.0f - discount, 100.0f / greenWhite * discount + 1.0f - discount, 100.0f / blueWhite * discount + 1.0f - discount};
        float k = 1.0f / (5.0f * dw + 1.0f);
        float k4 = k * k * k * k;
        float k4Inverse = 1.0f - k4;
        // fl mixes a cube-root term and a linear term weighted by k to the fourth; with dw at 0, k
        // is 1, so k4Inverse is 0 and fl comes out 0.
        float fl = (0.1f * k4Inverse * k4Inverse * ((float) Math.cbrt(dw * 5.0d))) + (k4 * dw);
        // This ratio, not dw, is the value stored as adaptingLuminance, and it drives both z and
        // nbb.
        float adaptingLuminance = AddStationScreen.getAdaptingLuminance() / whitePoint[1];
        float zValue = ((float) Math.sqrt(adaptingLuminance)) + 1.48f;
        float nbb = 0.725f / ((float) Math.pow(adaptingLuminance, 0.2d));
        float[] rgbAF = {(float) Math.pow(((rgbD[0] * fl) * redWhite) / 100.0d, 0.42d), (float) Math.pow(((rgbD[1] * fl) * greenWhite) / 100.0d, 0.42d), (float) Math.pow(((rgbD[2] * fl) * blueWhite) / 100.0d, 0.42d)};
        float redAF = rgbAF[0];
        float greenAF = rgbAF[1];
        float blueAF = rgbAF[2];
        // Each adapted channel is compressed as 400·x/(x+27.13), so x equal to 27.13 gives 200 and
        // a large x approaches 400.
        float[] rgbA = {(redAF * 400.0f) / (redAF + 27.13f), (greenAF * 400.0f) / (greenAF + 27.13f), (400.0f * blueAF) / (blueAF + 27.13f)};
        float weightedSum = rgbA[0] * 2.0f + rgbA[1];
        float achromaticResponse = CodeHelpers.computeAchromatic(rgbA[2], 0.05f, weightedSum, nbb);
        // nbb is passed for both nbb and ncb, chromaticInduction is fixed at 1, and
        // luminanceFactorRoot is fl raised to 0.25.
        DEFAULT = new ViewingConditions(adaptingLuminance, achromaticResponse, nbb, nbb, surroundImpact, 1.0f, rgbD, fl, (float) Math.pow(fl, 0.25d), zValue);
    }

    public ViewingConditions(float adaptingLuminance, float achromaticResponse, float nbb, float ncb, float surroundImpact, float chromaticInduction, float[] rgbD, float luminanceFactor, float luminanceFactorRoot, float z) {
        this.adaptingLuminance = adaptingLuminance;
        this.achromaticResponse = achromaticResponse;
        this.nbb = nbb;
        this.ncb = ncb;
        this.surroundImpact = surroundImpact;
        this.chromaticInduction = chromaticInduction;
        this.rgbD = rgbD;
        this.luminanceFactor = luminanceFactor;
        this.luminanceFactorRoot = luminanceFactorRoot;
        this.z = z;
    }
}
