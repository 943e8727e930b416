package app.compose2;

import androidx.compose.ui.unit.Dp;

/**
 * Shared spacing in dp, stored as raw floats. borderWidth is 1.5 dp.
 */
public abstract class DesignSpacing {
    public static final float borderWidth = Dp.constructor_impl((float) 1.5);
    public static final float spacing12 = Dp.constructor_impl(12);
    public static final float spacing20 = Dp.constructor_impl(20);
    public static final float spacing4 = Dp.constructor_impl(4);
    public static final float spacing6 = Dp.constructor_impl(6);
}
