/*
 * Constant sizes for progress-related layout, set once in the static initializer. Spacing and
 * padding are 8dp (small) and 16dp (medium), compact spacing is 12dp, large spacing is 24dp, the
 * icon is 20dp, and the progress size is ProgressSize.S.
 */
package app.charging.history;

import androidx.compose.ui.unit.Dp;

import com.daldazo.ui.progress.ProgressSize;

public abstract class ProgressDimens {
    /**
     * Fields are plain floats because Dp is an inline value class stored unboxed; read them as dp
     * values.
     */
    public static final float iconSize;
    public static final float spacingCompact;
    public static final float spacingLarge;
    public static final float spacingMedium;
    public static final float spacingSmall;
    public static final float paddingSmall;
    public static final float paddingMedium;

    public static final ProgressSize progressSize;

    static {
        float small = (float) 8;
        spacingSmall = Dp.constructor_impl(small);
        spacingLarge = Dp.constructor_impl((float) 24);
        float medium = (float) 16;
        spacingMedium = Dp.constructor_impl(medium);
        spacingCompact = Dp.constructor_impl((float) 12);
        progressSize = ProgressSize.S;
        paddingSmall = Dp.constructor_impl(small);
        paddingMedium = Dp.constructor_impl(medium);
        iconSize = Dp.constructor_impl((float) 20);
    }
}
