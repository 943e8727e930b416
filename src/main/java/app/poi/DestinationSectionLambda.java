/*
 * Redraws one of four VwThemedComposables row composables when Compose calls it back with a
 * Composer and an Integer. Each instance holds the captured label, click handler and changed
 * flags. The selector, fixed at construction, decides which composable invoke forwards them to.
 * Every branch ORs the flags with 1 and passes them through updateChangedFlags before the call, so
 * each composable receives the same adjusted value.
 */
package app.poi;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DestinationSectionLambda implements Function2 {
    public final int selector;
    public final VwThemedComposables composables;
    public final String label;
    public final Function0 onClick;
    public final int changed;

    // The selector picks which composable is re-invoked
    public DestinationSectionLambda(VwThemedComposables composables, String label, Function0 onClick, int changed, int selector) {
        this.selector = selector;
        this.composables = composables;
        this.label = label;
        this.onClick = onClick;
        this.changed = changed;
    }

    // Constructor for case 1: ShowOnMapResultItem
    public DestinationSectionLambda(VwThemedComposables composables, Function0 onClick, String label, int changed) {
        this.selector = 1;
        this.composables = composables;
        this.onClick = onClick;
        this.label = label;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only 0, 1 and 2 are named. Every other value, including negatives, draws
        // WelteTroSectionHeader.
        switch (selector) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Example: changed 4 becomes 5 from the OR before updateChangedFlags runs. The
                // Integer argument above is only unboxed, so a null there throws
                // NullPointerException and its value never reaches the composable.
                int newChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                composables.SetArriveDepartTime(label, onClick, composer, newChanged);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int newChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                composables.ShowOnMapResultItem(onClick, label, composer, newChanged);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int newChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                composables.DistanceToPoi(label, onClick, composer, newChanged);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int newChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                composables.WelteTroSectionHeader(label, onClick, composer, newChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
