/*
 * A Compose restart lambda that redraws one of two single-action button layouts. It captures the
 * modifier, appearance, enabled flag, click handler and both change masks at construction. When
 * invoke is called with the Composer and an Integer, it passes all of these back to the composable
 * that variant selects.
 */
package app.ui.action;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.buttons.ACTButtonAppearance;
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.action.SingleActionHighEmphasisKt;
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.action.SingleActionMediumEmphasisKt;

public final class SingleActionComposablekt implements Function2 {
    public final int $variant;
    public final Modifier $modifier;
    public final ACTButtonAppearance $appearance;
    public final boolean $enabled;
    public final Function0<Unit> $onClick;
    public final int $changed;
    public final int $changed1;

    public SingleActionComposablekt(Modifier modifier, ACTButtonAppearance appearance, boolean enabled, Function0 onClick, int changed, int changed1, int variant) {
        this.$variant = variant;
        this.$modifier = modifier;
        this.$appearance = appearance;
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Variant 0 calls the high-emphasis layout, and every other value calls the
        // medium-emphasis one.
        switch (this.$variant) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // OR-ing 1 into the first change mask and passing it through updateChangedFlags
                // marks this as a forced recomposition. The second mask is passed on unchanged.
                SingleActionHighEmphasisKt.SingleActionHighEmphasis(this.$modifier, this.$appearance, this.$enabled, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$changed1);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                SingleActionMediumEmphasisKt.SingleActionMediumEmphasis(this.$modifier, this.$appearance, this.$enabled, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$changed1);
                return Unit.INSTANCE;
            }
        }
    }
}
