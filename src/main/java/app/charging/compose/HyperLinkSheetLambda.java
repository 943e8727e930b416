/*
 * Captures a column scope, label, click handler and change flags so that a composable from
 * HyperLinkPrivorioSheetKt can be run later as a two-argument function taking a Composer. index
 * picks the target: 0 calls HyperLinkPrivorioButton and any other value calls
 * HyperLinkPrivorioDescription, and both get the same captured arguments.
 */
package app.charging.compose;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.settings.sheets.HyperLinkPrivorioSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HyperLinkSheetLambda implements Function2 {
    public final ColumnScope scope;
    public final String label;
    public final Function0 onClick;
    /**
     * These are the caller's change flags, captured at creation. invoke sets bit 0 on them before
     * passing them to updateChangedFlags.
     */
    public final int flags;
    public final int index;

    public HyperLinkSheetLambda(ColumnScope columnScope, String str, Function0 function0, int i2, int i3) {
        this.index = i3;
        this.scope = columnScope;
        this.label = str;
        this.onClick = function0;
        this.flags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        int index = this.index;
        int updateChangedFlags = this.flags;
        Function0 function0 = this.onClick;
        ColumnScope columnScope = this.scope;
        String str = this.label;
        // p0 must be a Composer and p1 an Integer. A null p1 throws NullPointerException when it
        // is unboxed, and the value of p1 is not used after that.
        Composer $composer = (Composer) p0;
        ((Integer) p1).intValue();
        switch (index) {
            case 0:
                // ORing with 1 always sets bit 0. Captured flags of 6 become 7, and flags of 7
                // stay 7.
                int $changed = updateChangedFlags | 1;
                HyperLinkPrivorioSheetKt.HyperLinkPrivorioButton(columnScope, str, function0, $composer, RecomposeScopeImplKt.updateChangedFlags($changed));
                return Unit.INSTANCE;
            default:
                int $changed2 = updateChangedFlags | 1;
                HyperLinkPrivorioSheetKt.HyperLinkPrivorioDescription(columnScope, str, function0, $composer, RecomposeScopeImplKt.updateChangedFlags($changed2));
                return Unit.INSTANCE;
        }
    }
}
