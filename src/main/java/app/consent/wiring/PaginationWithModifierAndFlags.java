/*
 * Restarts the paginationRow composable with the page, page count, enabled and checked flags, and
 * the modifier captured at construction. The Composer is taken from invoke's first argument.
 */
package app.consent.wiring;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.daldazo.ui.content.PaginationKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaginationWithModifierAndFlags implements Function2 {
    public final int $page;
    public final int $pageCount;
    public final boolean $enabled;
    public final boolean $checked;
    public final Modifier $modifier;
    public final int $$changed;
    public final int $$default;

    /**
     * The constructor puts the two booleans before the modifier, and invoke forwards them in that
     * same order.
     */
    public PaginationWithModifierAndFlags(int page, int pageCount, boolean enabled, boolean checked, Modifier modifier, int changed, int defaults) {
        this.$page = page;
        this.$pageCount = pageCount;
        this.$enabled = enabled;
        this.$checked = checked;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        float indicatorSize = PaginationKt.indicatorSize;
        // The flag word gets bit 0 set before updateChangedFlags, and $$default is passed through
        // as stored.
        PaginationKt.paginationRow(this.$page, this.$pageCount, this.$enabled, this.$checked, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
