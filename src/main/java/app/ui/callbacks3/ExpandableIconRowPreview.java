package app.ui.callbacks3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.navigation.ui.core.fakes.RouteOptionsNavBlocksFakeKt;

public final class ExpandableIconRowPreview implements Function2 {
    public final int $default;
    public final int $expanded$delegate;
    public final Painter $leadingIcon;
    public final Painter $trailingIcon;
    public final int $$changed;

    /**
     * i3 selects the variant, i goes through the changed-mask handling, and i2 is passed on last,
     * untouched.
     */
    public ExpandableIconRowPreview(Painter painter, Painter painter2, int i, int i2, int i3) {
        this.$default = i3;
        this.$leadingIcon = painter;
        this.$trailingIcon = painter2;
        this.$expanded$delegate = i;
        this.$$changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$default) {
            // Selector 0 renders the _3 variant; every other value, including negatives, renders
            // _2.
            case 0:
                RouteOptionsNavBlocksFakeKt.GetFakeExpandableIconValueRow_3(this.$leadingIcon, this.$trailingIcon, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$expanded$delegate | 1), this.$$changed);
                return Unit.INSTANCE;
            default:
                RouteOptionsNavBlocksFakeKt.GetFakeExpandableIconValueRow_2(this.$leadingIcon, this.$trailingIcon, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$expanded$delegate | 1), this.$$changed);
                return Unit.INSTANCE;
        }
    }
}
