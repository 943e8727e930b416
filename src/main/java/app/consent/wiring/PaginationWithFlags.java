/*
 * Restarts the pagination preview column with the enabled flag, page number and checked flag
 * captured at construction. The Composer received by invoke is passed on to
 * PaginationPreviewColumn.
 */
package app.consent.wiring;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.daldazo.ui.content.PaginationKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaginationWithFlags implements Function2 {
    public final boolean $enabled;
    public final int $page;
    public final boolean $checked;
    public final int $$changed;
    public final int $$default;

    public PaginationWithFlags(boolean enabled, int page, boolean checked, int changed, int defaults) {
        this.$enabled = enabled;
        this.$page = page;
        this.$checked = checked;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        float indicatorSize = PaginationKt.indicatorSize;
        // $$changed gets bit 0 set and goes through updateChangedFlags. $$default is forwarded
        // exactly as captured, after the Composer and the updated flags.
        PaginationKt.PaginationPreviewColumn(this.$enabled, this.$page, this.$checked, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
