/*
 * Holds three density-independent padding sizes, set once at class load; medium is 20, small 16
 * and large 24.
 */
package telverio;

import androidx.compose.ui.unit.Dp;

public abstract class SettingsDimens {

    public static final float paddingMedium;
    public static final float paddingSmall;
    public static final float paddingLarge;

    static {
        paddingMedium = Dp.constructor_impl(20);
        paddingSmall = Dp.constructor_impl(16);
        paddingLarge = Dp.constructor_impl(24);
    }
}
