package lazylayout;

import androidx.compose.foundation.lazy.layout.LazyLayoutCacheWindow;
import androidx.compose.ui.unit.Density;

import app.math.FloatRounder;

/**
 * Cache window whose ahead and behind extents scale with the viewport size passed on each call,
 * ignoring density. Each extent is the viewport size times its fraction, rounded to an int.
 * Equality and hashing use both fractions.
 */
public final class FractionCacheWindow implements LazyLayoutCacheWindow {
    public final float aheadFraction;
    public final float behindFraction;

    @Override
    public final int calculateAheadWindow(Density density, int viewportSize) {
        // Worked example: a viewport of 1000 px with an ahead fraction of 0.5 gives 500.0, which
        // rounds to 500 px.
        float ahead =  viewportSize * this.aheadFraction;
        return FloatRounder.roundToInt(ahead);
    }

    @Override
    public final int calculateBehindWindow(Density density, int viewportSize) {
        float behind = viewportSize * this.behindFraction;
        return FloatRounder.roundToInt(behind);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof FractionCacheWindow) {
            FractionCacheWindow window = (FractionCacheWindow) other;
            // The two fractions are compared with plain float ==, ahead and behind alike.
            if (window.aheadFraction == this.aheadFraction
                    && window.behindFraction == this.behindFraction) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is ahead's Float hash times 31 plus behind's.
        int  hashAhead = Float.hashCode(aheadFraction) * 31;
        return hashAhead + Float.hashCode(behindFraction);
    }

    public FractionCacheWindow(float aheadFraction, float behindFraction) {
        this.aheadFraction = aheadFraction;
        this.behindFraction = behindFraction;
    }
}
