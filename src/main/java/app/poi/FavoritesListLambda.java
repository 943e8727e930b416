/*
 * Redraws a list of favorites with VwThemedComposables, as FavoritesOverview for selector 0 and as
 * ButtonRow for any other selector, passing the stored items and selection callback through
 * unchanged. Compose calls invoke with a Composer and an Integer. The flags are ORed with 1 and
 * run through updateChangedFlags before the call.
 */
package app.poi;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

public final class FavoritesListLambda implements Function2 {
    public final int selector;
    public final VwThemedComposables composables;
    public final ImmutableList items;
    public final Function1 onSelect;
    public final int changed;

    public FavoritesListLambda(
            final VwThemedComposables composables,
            final ImmutableList items,
            final Function1 onSelect,
            final int changed,
            final int selector
    ) {
        this.selector = selector;
        this.composables = composables;
        this.items = items;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final VwThemedComposables composables = this.composables;
        final ImmutableList items = this.items;
        final Function1 onSelect = this.onSelect;
        // The casts and the unboxing run before the switch, so a wrong Composer type or a null
        // Integer fails for every selector before any drawing starts.
        final Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        switch (selector) {
            case 0:
                // Example: changed 2 becomes 3.
                int changed = this.changed | 1;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed);
                composables.FavoritesOverview(items, onSelect, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                int changed2 = this.changed | 1;
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changed2);
                composables.ButtonRow(items, onSelect, composer, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
