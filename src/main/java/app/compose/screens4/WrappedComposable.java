/*
 * Re-invokes one of four wrapper composables, chosen by the variant. Each takes a boolean flag, a
 * content lambda and the captured change mask. Variants 0, 1 and 2 call ExpandableCardBody,
 * vwSup10Card and LoadingBox, and every other value, negative ones too, calls WithSeparator.
 */
package app.compose.screens4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.daldazo.ui.profile.main.compose.ProfileMenuKt;
import com.daldazo.ui.vehicle.utils.composables.LoadingBoxKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.carkeykitui.vw.ui.BlockWrapperKt;
import technology.veltenor.cat.rcc.common.ui.ExpandableCardKt;

public final class WrappedComposable implements Function2 {

    public final int variant;
    public final boolean condition;
    public final Function2 content;
    public final int changed;

    public WrappedComposable(boolean condition, Function2 content, int changed, int variant) {
        this.variant = variant;
        this.condition = condition;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        // The second argument must be an Integer, and a wrong type fails here before any branch
        // runs.
        Integer num = (Integer) flagsArg;
        switch (this.variant) {
            case 0:
                // Calling getClass on the boxed value throws NullPointerException when the
                // argument is null, which matches the unboxing in the other branches.
                num.getClass();
                // The lowest bit of the mask is set before updateChangedFlags, in the same way in
                // every branch.
                ExpandableCardKt.ExpandableCardBody(this.condition, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                num.intValue();
                BlockWrapperKt.vwSup10Card(this.condition, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                num.intValue();
                LoadingBoxKt.LoadingBox(this.condition, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                num.intValue();
                ProfileMenuKt.WithSeparator(this.condition, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
