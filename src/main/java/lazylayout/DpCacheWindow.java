package lazylayout;

import androidx.compose.foundation.lazy.layout.LazyLayoutCacheWindow;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;

/**
 * Cache window whose ahead and behind extents are fixed Dp values. Each extent is turned into
 * pixels through the supplied Density, and viewportSize is ignored. Equality and hashing compare
 * both Dp values.
 */
public final class DpCacheWindow implements LazyLayoutCacheWindow {

    public final float aheadDp;
    public final float behindDp;

    @Override
    public final int calculateAheadWindow(Density density, int viewportSize) {

        // The Dp amount is rounded to whole pixels at the current density; for example, 10 dp at
        // density 2.0 gives 20 px.
        return density.roundToPx_0680j_4(this.aheadDp);
    }

    @Override
    public final int calculateBehindWindow(Density density, int viewportSize) {

        return density.roundToPx_0680j_4(this.behindDp);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof DpCacheWindow) {
            DpCacheWindow windows = (DpCacheWindow) other;
            float f1 = windows.aheadDp;
            if (Dp.equals_impl0(f1, this.aheadDp)) {
                // Both extents must match, ahead first, for the windows to be equal; any other
                // type compares unequal.
                return Dp.equals_impl0(windows.behindDp, this.behindDp);
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        int valueAhead = Dp.hashCode_impl(this.aheadDp);
        int valueBehind = Dp.hashCode_impl(this.behindDp);
        // Combines the two Dp hashes as ahead times 31 plus behind, so swapping the two values
        // normally changes the hash.
        return valueBehind + valueAhead * 31;
    }

    public DpCacheWindow(float aheadDp, float behindDp) {

        this.aheadDp = aheadDp;
        this.behindDp = behindDp;
    }
}
