/*
 * Wraps one of two fake expandable icon-value row blocks as a Function2 that can be called later
 * with a Composer. The two painters, the changed mask, the defaults value and the variant are
 * captured once and passed on unchanged at every invoke. The first invoke argument must be a
 * Composer, the second is never read, and the result is always Unit.INSTANCE.
 */
package app.ui.callbacks3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.navigation.ui.core.fakes.RouteOptionsNavBlocksFakeKt;

public final class ExpandableIconRowPreview implements Function2 {
    /**
     * Only 0 picks GetFakeExpandableIconValueRow_3; every other value, negative ones included,
     * falls to the default branch and GetFakeExpandableIconValueRow_2.
     */
    public final int variant;
    public final int changed;
    public final Painter $leadingIcon;
    public final Painter $trailingIcon;
    public final int defaults;

    /**
     * variant selects the variant, changed goes through the changed-mask handling, and defaults is
     * passed on last, untouched.
     */
    public ExpandableIconRowPreview(Painter leadingIcon, Painter trailingIcon, int changed, int defaults, int variant) {
        this.variant = variant;
        this.$leadingIcon = leadingIcon;
        this.$trailingIcon = trailingIcon;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // changed | 1 sets the lowest bit before updateChangedFlags runs, so a stored mask
                // of 4 is handed on as updateChangedFlags(5), while 5 stays 5.
                RouteOptionsNavBlocksFakeKt.GetFakeExpandableIconValueRow_3(this.$leadingIcon, this.$trailingIcon, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                RouteOptionsNavBlocksFakeKt.GetFakeExpandableIconValueRow_2(this.$leadingIcon, this.$trailingIcon, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
