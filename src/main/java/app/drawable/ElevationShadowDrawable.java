/*
 * Static helpers that add an elevation-based shadow offset of (1 - cos 45°), about 0.293, times
 * elevation, so elevation 10 adds about 2.93. The scaled variant first multiplies the original by
 * 1.5, turning 4 into 6 before any offset.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

public abstract class ElevationShadowDrawable extends Drawable {
    public static final double COS_45_DEGREES = Math.cos(Math.toRadians(45.0));

    public static float applyShadowOffset(float original, float elevation, boolean applyShadowOffset) {
        return applyShadowOffset
                ? (float) (original + (1.0 - COS_45_DEGREES) * elevation)
                : original;
    }

    public static float applyScaledShadowOffset(float original, float elevation, boolean applyShadowOffset) {
        return applyShadowOffset
                ? (float) (original * 1.5f + (1.0 - COS_45_DEGREES) * elevation)
                : original * 1.5f;
    }
}
