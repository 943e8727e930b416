/*
 * Captures the arguments of a swipe-to-dismiss box call and replays that call when invoked with a
 * Composer and an Integer. Variant 0 calls SwipeToDismissBoxCompat in the compose16compat package,
 * and any other value calls SwipeToDismissBox in its oncompose17 package, with the same captured
 * arguments.
 */
package app.compose.compat;

import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import technology.cariad.cat.compose16compat.SwipeToDismissBoxCompatKt;

public final class SwipeToDismissComposable implements Function2 {
    /**
     * Zero picks the base-package call, and any other value picks the oncompose17 call.
     */
    public final int variant;
    public final SwipeToDismissBoxState swipeState;
    public final Function3 backgroundContent;
    public final Function3 dismissContent;
    public final Modifier modifier;
    public final boolean enabledStart;
    public final boolean enabledEnd;
    /**
     * Stored changed flags; invoke sets the lowest bit and runs the result through
     * updateChangedFlags, while defaultFlags goes through unchanged.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public SwipeToDismissComposable(SwipeToDismissBoxState swipeState, Function3 backgroundContent, Modifier modifier, boolean enabledStart, boolean enabledEnd, Function3 dismissContent, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.swipeState = swipeState;
        this.backgroundContent = backgroundContent;
        this.modifier = modifier;
        this.enabledStart = enabledStart;
        this.enabledEnd = enabledEnd;
        this.dismissContent = dismissContent;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Casts the first argument to Composer and unboxes the second as an Integer, so other types
     * throw ClassCastException; the integer's value is not used, and the result is Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        switch (variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Arguments go out in the stored order: state, background content, modifier, the
                // two enabled flags, then dismiss content.
                SwipeToDismissBoxCompatKt.SwipeToDismissBoxCompat(this.swipeState, this.backgroundContent, this.modifier, this.enabledStart, this.enabledEnd, this.dismissContent, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                technology.cariad.cat.compose16compat.oncompose17.SwipeToDismissBoxCompatKt.SwipeToDismissBox(this.swipeState, this.backgroundContent, this.modifier, this.enabledStart, this.enabledEnd, this.dismissContent, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
