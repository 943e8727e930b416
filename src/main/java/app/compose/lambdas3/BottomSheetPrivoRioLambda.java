/*
 * Bundles a BottomSheetScope and a change mask into one two-argument function that, when called
 * with a Composer, draws one piece of a bottom sheet chosen by selector. Selectors 0 and 1 draw
 * the session id sheet's header and content. Selector 2 draws the close icon of the detail view,
 * and every other value draws the status button. The stored scope is passed unchanged to whichever
 * composable is picked.
 */
package app.compose.lambdas3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import veltenor.charging.evrovex.common.presentation.BottomSheetScope;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenSessionIdBottomSheetKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.VolkswagenPrivoRioDetailKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BottomSheetPrivoRioLambda implements Function2 {
    public final BottomSheetScope scope;
    /**
     * Change mask handed on to the composable. Each call sets bit 0 and runs it through
     * updateChangedFlags first, so a stored 0 reaches the callee as updateChangedFlags(1).
     */
    public final int flags;
    // 0 and 1 render session id sheet parts, 2 and above wall box detail parts
    public final int selector;

    public BottomSheetPrivoRioLambda(BottomSheetScope scope, int flags, int selector) {
        this.selector = selector;
        this.scope = scope;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Unit unit;
        BottomSheetScope bottomSheetScope = this.scope;
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        int flags = this.flags;
        switch (this.selector) {
            case 0: {
                int stable = VolkswagenSessionIdBottomSheetKt.stable;
                VolkswagenSessionIdBottomSheetKt.header(bottomSheetScope, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                unit = Unit.INSTANCE;
                break;
            }
            case 1: {
                int stable = VolkswagenSessionIdBottomSheetKt.stable;
                VolkswagenSessionIdBottomSheetKt.content(bottomSheetScope, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                unit = Unit.INSTANCE;
                break;
            }
            case 2: {
                int detailStable = VolkswagenPrivoRioDetailKt.detailStable;
                VolkswagenPrivoRioDetailKt.closeIcon(bottomSheetScope, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                unit = Unit.INSTANCE;
                break;
            }
            // Negative selectors also land here, so any value other than 0, 1 or 2 draws the
            // status button.
            default: {
                int detailStable = VolkswagenPrivoRioDetailKt.detailStable;
                VolkswagenPrivoRioDetailKt.statusBottomSheetButton(bottomSheetScope, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                unit = Unit.INSTANCE;
                break;
            }
        }
        return unit;
    }
}
