/*
 * Holds one product, its click handler, icon, modifier and two flag words, and on invoke renders
 * that product through one of two Composer-taking functions: AvailableUpgradeItem for variant 0
 * and AvailableInCarApp for any other value. Both branches pass identical arguments in identical
 * order, with the changed flags adjusted and defaultMask forwarded as is, and both return Unit.
 */
package app.compose.screens6;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.alvebex.presentation.DrawableResource;
import technology.veltenor.cat.alvebex.presentation.OverviewState;
import technology.veltenor.cat.alvebex.system.OverviewScreenKt;

public final class ProductItemLambda implements Function2 {
    /**
     * Last constructor parameter though declared first; only 0 is tested, so 1, 5 or -1 all reach
     * AvailableInCarApp.
     */
    public final int variant;
    public final OverviewState.ProductState product;
    public final Function1 onClick;
    public final DrawableResource icon;
    public final Modifier modifier;
    public final int changed;
    /**
     * Passed unchanged after the composer and the adjusted flags in both branches.
     */
    public final int defaultMask;

    public ProductItemLambda(OverviewState.ProductState product, Function1 onClick, DrawableResource icon, Modifier modifier, int changed, int defaultMask, int variant) {
        this.variant = variant;
        this.product = product;
        this.onClick = onClick;
        this.icon = icon;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                // Each branch casts the composer itself and needs a non-null Integer second
                // argument, which is only unboxed.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                OverviewState.ProductState productState = OverviewScreenKt.sampleAvailableProduct1;
                // With changed 2 the value given to updateChangedFlags is 3; an odd value such as
                // 5 stays 5.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                OverviewScreenKt.AvailableUpgradeItem(this.product, this.onClick, this.icon, this.modifier, composer, updateChangedFlags, this.defaultMask);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                OverviewState.ProductState productState = OverviewScreenKt.sampleAvailableProduct1;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                OverviewScreenKt.AvailableInCarApp(this.product, this.onClick, this.icon, this.modifier, composer, updateChangedFlags, this.defaultMask);
                return Unit.INSTANCE;
            }
        }
    }
}
