/*
 * Restarts the Pagination composable for a given page and page count. It reuses the modifier and
 * enabled flag captured at construction and the Composer passed into invoke.
 */
package app.consent.wiring;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.daldazo.ui.content.PaginationKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaginationWithModifier implements Function2 {
    public final int $page;
    public final int $pageCount;
    public final Modifier $modifier;
    public final boolean $enabled;
    public final int $$changed;
    public final int $$default;

    /**
     * Parameters are stored as given, with no check that page falls within pageCount.
     */
    public PaginationWithModifier(int page, int pageCount, Modifier modifier, boolean enabled, int changed, int defaults) {
        this.$page = page;
        this.$pageCount = pageCount;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        float indicatorSize = PaginationKt.indicatorSize;
        // $$changed is passed through updateChangedFlags with bit 0 set, then $$default as
        // captured, in the same order as the constructor fields.
        PaginationKt.Pagination(this.$page, this.$pageCount, this.$modifier, this.$enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
