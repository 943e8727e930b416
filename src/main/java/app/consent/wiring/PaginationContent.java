/*
 * Restarts the pagination indicator composable with the enabled, checked and spacing values
 * captured at construction. The invoke method casts its first argument to the Composer and
 * forwards everything to PaginationIndicator.
 */
package app.consent.wiring;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.daldazo.ui.content.PaginationKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaginationContent implements Function2 {
    public final boolean $enabled;
    public final boolean $checked;
    public final float $spacing;
    public final int $$changed;

    public PaginationContent(int changed, float spacing, boolean enabled, boolean checked) {
        this.$enabled = enabled;
        this.$checked = checked;
        this.$spacing = spacing;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        float indicatorSize = PaginationKt.indicatorSize;
        // There is only one flag word here, so it alone goes through updateChangedFlags, with bit
        // 0 set to force the call to recompose.
        PaginationKt.PaginationIndicator(this.$enabled, this.$checked, this.$spacing, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
