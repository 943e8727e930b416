/*
 * Holds shared spacing values in Dp and a fast-out-slow-in easing curve as static constants, set
 * once when the class is first loaded.
 */
package app.chart;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.ui.unit.Dp;

public abstract class ThemeSpacing {
    public static final float spacingLarge;
    public static final float spacingSmall;
    public static final Easing easing = EasingKt.getFastOutSlowInEasing();

    static {
        // Each double literal is narrowed to float and then wrapped by Dp.constructor_impl, giving
        // 32 dp and 16 dp.
        float f = (float) 32.0d;
        spacingLarge = Dp.constructor_impl(f);
        float f2 = (float) 16.0d;
        spacingSmall = Dp.constructor_impl(f2);
    }
}
