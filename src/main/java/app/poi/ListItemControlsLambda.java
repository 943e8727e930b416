/*
 * Redraws one of three parameterless list-item controls from VwThemedComposables, chosen by the
 * selector: 0 gives the edit-mode banner, 1 the swipe-to-delete background, and any other value
 * the drag handle. Only the changed flags are captured. Each call from Compose sets their lowest
 * bit, runs them through updateChangedFlags and hands the result over with the Composer.
 */
package app.poi;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListItemControlsLambda implements Function2 {
    public final int selector;
    public final VwThemedComposables composables;
    public final int changed;

    public ListItemControlsLambda(
            final VwThemedComposables composables,
            final int changed,
            final int selector
    ) {
        this.selector = selector;
        this.composables = composables;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        switch (selector) {
            case 0:
                final Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // The OR leaves a set bit alone: changed 3 stays 3, while changed 2 becomes 3.
                int changed = this.changed | 1;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed);
                this.composables.EditModeBanner(composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                final Composer composer2 = (Composer) p1;
                ((Integer) p2).intValue();
                int changed2 = this.changed | 1;
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changed2);
                this.composables.SwipeToDeleteBackground(composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            // Negative and out-of-range selectors land here too.
            default:
                final Composer composer3 = (Composer) p1;
                ((Integer) p2).intValue();
                int changed3 = this.changed | 1;
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(changed3);
                this.composables.DragHandle(composer3, updateChangedFlags3);
                return Unit.INSTANCE;
        }
    }
}
